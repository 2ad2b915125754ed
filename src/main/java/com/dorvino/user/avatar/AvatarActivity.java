/*
 * Shows the user's current avatar as a full-width square and lets them pick a new one. The path
 * and a sex flag come from the launching intent, and the sex flag chooses the placeholder image.
 * The single-image selector reports back to this activity through onResult. onResult then posts
 * the chosen file path on the default EventBus as an ItemTag of type 32 and closes the screen. The
 * presenter adds no behaviour of its own.
 */
package com.dorvino.user.avatar;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.utils.ImageLoader;
import com.dorvino.common.utils.ScreenUtils;
import com.dorvino.common.utils.StatusBarUtils;
import com.dorvino.picture.PictureSelectorHelper;
import com.dorvino.user.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

@Route(path = "/user/AvatarActivity")
public final class AvatarActivity extends BaseActivity implements OnResultCallbackListener, AvatarContract.AvatarView {
    /**
     * Holds the newly chosen image path. It stays "" until onResult sets it, because initData
     * reads the intent path into a local that shadows this field.
     */
    private String avatarPath = "";
    /**
     * A value of 1 selects the men placeholder, and any other value selects the women one. It is 0
     * when the intent has no "sexType" extra.
     */
    private int sexType;
    /**
     * Created lazily by findViewCached and keyed by view id.
     */
    private HashMap viewCache;

    protected AvatarPresenter createPresenter() {
        return new AvatarPresenter(
                this, this);
    }

    @Override
    public Presenter setPresenter() {
        return this.createPresenter();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.user_activity_avatar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String avatarPath = this.getIntent().getStringExtra("avatarPath");
        // This must be assigned before loadAvatar runs, because loadAvatar reads it to pick the
        // placeholder.
        this.sexType = this.getIntent().getIntExtra("sexType", 0);
        this.loadAvatar(avatarPath);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Activity act = this;
        StatusBarUtils.fitStatusBar(act, (ConstraintLayout)this.findViewCached(R.id.toolbarCL));
        TextView title = (TextView)this.findViewCached(R.id.titleTV);
        title.setTextColor(this.getResources().getColor(R.color.cl_ffffff));
        title.setText(this.getResources().getText(R.string.user_avatar));
        ((ImageButton)this.findViewCached(R.id.backIB)).setColorFilter(this.getResources().getColor(R.color.cl_ffffff), PorterDuff.Mode.SRC_IN);
        ((ImageButton)this.findViewCached(R.id.backIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AvatarActivity.this.onBackPressed();
            }
        });
        // The screen width is used for both width and height, so the avatar area is square. For
        // example, a 1080 px wide screen gives a 1080 by 1080 area.
        int avatarSize = ScreenUtils.getScreenWidth(act);
        ConstraintLayout avatarBg = (ConstraintLayout)this.findViewCached(R.id.avatarBgCL);
        ViewGroup.LayoutParams layoutParams = avatarBg.getLayoutParams();
        layoutParams.width = avatarSize;
        layoutParams.height = avatarSize;
        ((TextView)this.findViewCached(R.id.changeTV)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // The activity is passed both as the host and as the OnResultCallbackListener, so
               // the selection comes back to onResult below.
               PictureSelectorHelper.openSingleImageSelector(AvatarActivity.this, AvatarActivity.this);
            }
        });
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // A null or empty result does nothing, and the screen stays open.
        if (result != null && !result.isEmpty()) {
            LocalMedia media = result.get(0);
            String localImg = "";
            // A cropped image takes priority; otherwise the compressed file's path is used.
            boolean isCut = media.isCut();
            if (isCut) {
                localImg = media.getCutPath();
            } else {
                localImg = media.getCompressPath();
            }
            this.avatarPath = localImg.toString();
            // Only the first selected item is used. Its path is posted so other screens can react,
            // and then this screen closes.
            ItemTag item = new ItemTag(32);
            item.setData(this.avatarPath);
            EventBus.getDefault().post(item);
            this.onBackPressed();
        }
    }

    private final void loadAvatar(String avatarPath) {
        ImageView avatarView;
        if (this.sexType == 1) {
            avatarView = (ImageView)this.findViewCached(R.id.avatarIV);
            ImageLoader.load(avatarView, avatarPath, R.drawable.ic_avatar_men);
        } else {
            avatarView = (ImageView)this.findViewCached(R.id.avatarIV);
            ImageLoader.load(avatarView, avatarPath, R.drawable.ic_avatar_women);
        }
    }

    /**
     * The first call for an id runs findViewById and stores the view. If the lookup finds nothing,
     * the null is stored, but get then returns null again, so the lookup is simply repeated on the
     * next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
