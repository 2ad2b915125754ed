/*
 * Full-screen pager of pictures, opened through Launcher with a shared-element transition from a
 * source view. Launcher puts the start position and the picture list into the intent. initData
 * reads them back, logs them, and fills a ViewPager with a PictureAdapter set to that index. The
 * back key, like a tap on a picture in PictureAdapter, calls supportFinishAfterTransition so the
 * exit runs as a transition. The screen uses no presenter.
 */
package com.dorvino.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.dorvino.common.R;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.utils.GsonUtils;
import com.dorvino.common.utils.LogUtils;
import com.dorvino.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 查看大图页面
 */
public final class LookPictureActivity extends BaseActivity<Presenter> {

    /**
     * Single entry point for starting this screen; Launcher's constructor is private, so this is
     * its only instance.
     */
    public static final Launcher companion = new Launcher();

    private int screenWidth;
    private int screenHeight;

    private HashMap<Integer, View> viewCache;

    // 查找控件并缓存
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_look_picture;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to the first page when the extra is absent.
        int position = intent.getIntExtra("position", 0);
        ArrayList<String> pictures = intent.getStringArrayListExtra("pictures");
        LogUtils.info("position=" + position + ",pictures=" + GsonUtils.toJson(pictures));

        ViewPager viewPager = (ViewPager) findCachedViewById(R.id.viewPager);
        viewPager.setAdapter(new PictureAdapter(this, pictures));
        // Keeps up to three pages attached on each side of the current one, so nearby pictures
        // stay loaded while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Called after setAdapter so the pager has pages to move to; for example, position 2 with
        // five pictures opens on the third.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled here; repeats go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected Presenter setPresenter() {
        return null;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Starts LookPictureActivity on page position of pictures, animating from sharedElement.
         * sharedElement must not be null; a null throws NullPointerException before the activity
         * starts.
         */
        public final <T extends Activity> void start(T activity, int position, ArrayList<String> pictures, View sharedElement) {
            Intent intent = new Intent(activity, LookPictureActivity.class);
            intent.putExtra("position", position);
            intent.putStringArrayListExtra("pictures", pictures);

            //共享图片View
            if (sharedElement == null) {
                throw new NullPointerException();
            }

            //设置共享动画
            ViewCompat.setTransitionName(sharedElement, activity.getResources().getString(R.string.trans_look_big_picture));
            // The trans_look_big_picture name is set on the source view and paired with it in the
            // options, so the transition can match the source view to a view with the same name in
            // the started screen.
            ActivityOptionsCompat option = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    new Pair<View, String>(sharedElement, activity.getResources().getString(R.string.trans_look_big_picture))
            );

            ActivityCompat.startActivity(activity, intent, option.toBundle());

        }

    }
}
