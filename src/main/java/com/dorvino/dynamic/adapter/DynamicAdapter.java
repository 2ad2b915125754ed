/*
 * Binds feed entries into a list with five row types. convert reads each DynamicItem's type code
 * and picks the layout registered for it in the constructor, then one of the bind methods fills
 * that row. Every picture binder first fills the shared author, text, count and praise views
 * through bindDynamicInfo. It then sizes its image views to the square edge computed once from the
 * screen width, registers them for child clicks and loads their pictures. The edge is fixed at
 * construction, so a later change in screen width is not picked up.
 */
package com.dorvino.dynamic.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.utils.ImageLoader;
import com.dorvino.common.utils.ScreenUtils;
import com.dorvino.common.utils.StringUtils;
import com.dorvino.dynamic.R;

import java.util.List;

/**
 * Type codes 1 to 5 select layouts with zero to four pictures; convert binds nothing for any other
 * code.
 */
public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicItem, BaseViewHolder> {
    /**
     * Edge length in pixels shared by every picture view, so rows with one, two, three or four
     * pictures all use the same square size.
     */
    private int itemWidth;

    public DynamicAdapter(Activity activity, List<DynamicItem> data) {
        super(data);
        // Runs before any row is bound, since every picture binder compares its views against
        // itemWidth.
        computeItemWidth(activity);
        this.addItemType(1, R.layout.dynamic_not_picture);
        this.addItemType(2, R.layout.dynamic_one_picture);
        this.addItemType(3, R.layout.dynamic_two_picture);
        this.addItemType(4, R.layout.dynamic_three_picture);
        this.addItemType(5, R.layout.dynamic_four_picture);
    }

    private void computeItemWidth(Activity activity) {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        Resources resources = activity.getResources();
        float dp10 = resources.getDimension(R.dimen.dp_10);
        float dp12 = resources.getDimension(R.dimen.dp_12);
        // Leaves room for four squares across: the screen width minus two dp_12 margins and five
        // dp_10 gaps, split four ways. With a 1080 px screen, dp_12 at 36 px and dp_10 at 30 px,
        // this gives (1080 - 72 - 150) / 4 = 214.5, and the int cast truncates it to 214.
        this.itemWidth = (int) ((screenWidth - 2 * dp12 - 5 * dp10) / 4);
    }

    /**
     * A null entry returns before touching any view, so a recycled holder keeps whatever it last
     * showed.
     */
    private void bindDynamicInfo(BaseViewHolder helper, Dynamic dynamic) {
        if (dynamic == null) {
            return;
        }
        ImageLoader.load((ImageView) helper.getView(R.id.avatarIV), dynamic.getHeadImg(), R.drawable.ic_default_avatar);
        // An empty or null user name falls back to the phone number passed through
        // StringUtils.maskPhone.
        String userName = TextUtils.isEmpty(dynamic.getUserName()) ? StringUtils.maskPhone(dynamic.getPhone()) : dynamic.getUserName();
        // Registering userInfoCL lets the adapter's child click listener receive taps on the
        // author block.
        helper.setText(R.id.nicknameTV, userName)
                .addOnClickListener(R.id.userInfoCL)
                .setText(R.id.occupationTV, StringUtils.occupation(dynamic.getTrade(), dynamic.getJob()))
                .setText(R.id.contentTV, StringUtils.nullToEmpty(dynamic.getText()))
                .setText(R.id.dateTV, dynamic.getCreateTime())
                .setText(R.id.commentNumberTV, dynamic.getReplyCount())
                .setText(R.id.praiseNumberTV, dynamic.getEndorseCount());

        // Only the exact string "true" counts as praised; null, "false" or any other value shows
        // the plain icon. Both branches set an icon because holders are recycled.
        if ("true".equals(dynamic.getIsEndorse())) {
            helper.setImageResource(R.id.praiseIV, R.drawable.ic_praise_seleted);
        } else {
            helper.setImageResource(R.id.praiseIV, R.drawable.ic_praise);
        }
    }


    private void bindFourPictures(BaseViewHolder holder, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic == null) {
            return;
        }

        bindDynamicInfo(holder, dynamic);
        ImageView imageView1 = holder.getView(R.id.imageView1);
        ImageView imageView2 = holder.getView(R.id.imageView2);
        ImageView imageView3 = holder.getView(R.id.imageView3);
        ImageView imageView4 = holder.getView(R.id.imageView4);
        ViewGroup.LayoutParams layoutParams1 = imageView1.getLayoutParams();
        // Checking only the first view is enough because all four are resized together; a recycled
        // holder that was already sized skips the writes.
        if (layoutParams1.width != itemWidth) {
            layoutParams1.width = itemWidth;
            layoutParams1.height = itemWidth;
            ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
            layoutParams2.height = layoutParams2.width = itemWidth;
            ViewGroup.LayoutParams layoutParams3 = imageView3.getLayoutParams();
            layoutParams3.height = layoutParams3.width = itemWidth;
            ViewGroup.LayoutParams layoutParams4 = imageView4.getLayoutParams();
            layoutParams4.height = layoutParams4.width = itemWidth;
        }
        // Each picture is registered as its own child view, so a child click reports which picture
        // was tapped.
        holder.addOnClickListener(R.id.imageView1)
                .addOnClickListener(R.id.imageView2)
                .addOnClickListener(R.id.imageView3)
                .addOnClickListener(R.id.imageView4);
        ImageLoader.load(imageView1, dynamic.getPictureUrl1());
        ImageLoader.load(imageView2, dynamic.getPictureUrl2());
        ImageLoader.load(imageView3, dynamic.getPictureUrl3());
        ImageLoader.load(imageView4, dynamic.getPictureUrl4());
    }

    private void bindThreePictures(BaseViewHolder helper, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic == null) {
            return;
        }

        bindDynamicInfo(helper, dynamic);
        ImageView imageView1 = helper.getView(R.id.imageView1);
        ImageView imageView2 = helper.getView(R.id.imageView2);
        ImageView imageView3 = helper.getView(R.id.imageView3);
        ViewGroup.LayoutParams layoutParams1 = imageView1.getLayoutParams();
        // Same single check as the four-picture case: the first view's width decides whether all
        // three are resized.
        if (layoutParams1.width != itemWidth) {
            layoutParams1.width = itemWidth;
            layoutParams1.height = itemWidth;
            ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
            layoutParams2.width = layoutParams2.height = itemWidth;
            ViewGroup.LayoutParams layoutParams3 = imageView3.getLayoutParams();
            layoutParams3.width = layoutParams3.height = itemWidth;
        }
        helper.addOnClickListener(R.id.imageView1)
                .addOnClickListener(R.id.imageView2)
                .addOnClickListener(R.id.imageView3);
        ImageLoader.load(imageView1, dynamic.getPictureUrl1());
        ImageLoader.load(imageView2, dynamic.getPictureUrl2());
        ImageLoader.load(imageView3, dynamic.getPictureUrl3());
    }

    private void bindTwoPictures(BaseViewHolder helper, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic == null) {
            return;
        }

        bindDynamicInfo(helper, dynamic);
        ImageView imageView1 = helper.getView(R.id.imageView1);
        ImageView imageView2 = helper.getView(R.id.imageView2);
        ViewGroup.LayoutParams layoutParams1 = imageView1.getLayoutParams();
        if (layoutParams1.width != itemWidth) {
            layoutParams1.width = itemWidth;
            layoutParams1.height = itemWidth;
            ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
            layoutParams2.height = layoutParams2.width = itemWidth;
        }
        helper.addOnClickListener(R.id.imageView1)
                .addOnClickListener(R.id.imageView2);
        ImageLoader.load(imageView1, dynamic.getPictureUrl1());
        ImageLoader.load(imageView2, dynamic.getPictureUrl2());
    }

    private void bindOnePicture(BaseViewHolder helper, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic == null) {
            return;
        }

        bindDynamicInfo(helper, dynamic);
        ImageView imageView1 = helper.getView(R.id.imageView1);
        ViewGroup.LayoutParams layoutParams1 = imageView1.getLayoutParams();
        if (layoutParams1.width != itemWidth) {
            layoutParams1.width = itemWidth;
            layoutParams1.height = itemWidth;
        }
        helper.addOnClickListener(R.id.imageView1);
        ImageLoader.load(imageView1, dynamic.getPictureUrl1());
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItem item) {

        // Type 1 passes the Dynamic straight to bindDynamicInfo, which handles null itself. The
        // picture types go through binders that check for null before doing anything.
        switch (item.getItemType()) {
            case 1: {
                bindDynamicInfo(helper, item.getDynamic());
                break;
            }
            case 2: {
                bindOnePicture(helper, item);
                break;
            }
            case 3: {
                bindTwoPictures(helper, item);
                break;
            }
            case 4: {
                bindThreePictures(helper, item);
                break;
            }
            case 5: {
                bindFourPictures(helper, item);
                break;
            }
            default: {
                break;
            }
        }
    }
}
