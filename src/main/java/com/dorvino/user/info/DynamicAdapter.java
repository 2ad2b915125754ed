/*
 * Binds a user's posts into a list that has five row layouts, one for each picture count from zero
 * to four. Each item's type is the ordinal of DynamicItem.ItemType, and the constructor maps each
 * ordinal to its layout. convert sends each item to the binder for its type. Every binder first
 * fills the shared text, praise and avatar-click fields through bindDynamicContent, then loads
 * that many pictures. The picture slots are square, and their side is computed once from the
 * screen width when the adapter is constructed.
 */
package com.dorvino.user.info;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.utils.ImageLoader;
import com.dorvino.common.utils.ScreenUtils;
import com.dorvino.common.utils.StringUtils;
import com.dorvino.user.R;

import java.util.List;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicItem, BaseViewHolder> {
    /**
     * The side length in pixels of every picture slot. It is set once in the constructor, so later
     * screen changes are not reflected.
     */
    private int imageSize;

    private void initImageSize(Activity activity) {
        float left = activity.getResources().getDimension(R.dimen.dp_12);
        float right = activity.getResources().getDimension(R.dimen.dp_10);
        // The side is the screen width minus two dp_12 margins and five dp_10 gaps, divided by
        // four slots, then truncated by the cast. For example, with a 1080 px screen, dp_12 at 36
        // px and dp_10 at 30 px: (1080 − 72 − 150) / 4 = 214.5, which becomes 214.
        this.imageSize = (int)(
                ((float) ScreenUtils.getScreenWidth(activity) - 2.0F * left - 5.0F * right) / 4.0F);
    }

    private void adjustImageSize(ImageView iv) {
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // Only the width is compared. A recycled view that already has the right size skips
        // requestLayout.
        if (layoutParams.width != this.imageSize) {
            layoutParams.width = this.imageSize;
            layoutParams.height = this.imageSize;
            iv.requestLayout();
        }

    }

    private void bindDynamicContent(BaseViewHolder helper, Dynamic dynamic) {
        // The post text is converted from null to empty before it is set. The avatar click is
        // registered as a child click for every row type.
        helper.setText(R.id.contentTV, StringUtils.nullToEmpty(dynamic.getText()))
                .setText(R.id.dateTV, dynamic.getCreateTime())
                .addOnClickListener(R.id.avatarIV)
                .setText(R.id.commentNumberTV, dynamic.getReplyCount())
                .setText(R.id.praiseNumberTV, dynamic.getEndorseCount());
        String isEndorse = dynamic.getIsEndorse();
        // Only the exact string "true" shows the selected icon; null or any other value shows the
        // plain one. Both branches set an image, so a recycled row never keeps the previous post's
        // icon.
        if ("true".equals(isEndorse)) {
            helper.setImageResource(R.id.praiseIV, R.drawable.ic_praise_seleted);
        } else {
            helper.setImageResource(R.id.praiseIV, R.drawable.ic_praise);
        }

    }

    /**
     * If the item has no Dynamic, nothing is bound and the holder keeps whatever it showed before.
     */
    private void bindFourPictures(BaseViewHolder helper, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic != null) {
            this.bindDynamicContent(helper, dynamic);
            ImageView iv1 = helper.getView(R.id.imageView1);
            this.adjustImageSize(iv1);
            ImageLoader.load(iv1, dynamic.getPictureUrl1());
            ImageView iv2 = helper.getView(R.id.imageView2);
            this.adjustImageSize(iv2);
            ImageLoader.load(iv2, dynamic.getPictureUrl2());
            ImageView iv3 = helper.getView(R.id.imageView3);
            this.adjustImageSize(iv3);
            ImageLoader.load(iv3, dynamic.getPictureUrl3());
            ImageView iv4 = helper.getView(R.id.imageView4);
            this.adjustImageSize(iv4);
            ImageLoader.load(iv4, dynamic.getPictureUrl4());
            // Registering the pictures as child clicks routes their taps to the adapter's
            // item-child click listener, which can tell the four slots apart by view id.
            helper.addOnClickListener(R.id.imageView1)
                    .addOnClickListener(R.id.imageView2)
                    .addOnClickListener(R.id.imageView3)
                    .addOnClickListener(R.id.imageView4);
        }

    }

    private void bindThreePictures(BaseViewHolder helper, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic != null) {
            this.bindDynamicContent(helper, dynamic);
            ImageView iv1 = helper.getView(R.id.imageView1);
            this.adjustImageSize(iv1);
            ImageLoader.load(iv1, dynamic.getPictureUrl1());
            ImageView iv2 = helper.getView(R.id.imageView2);
            this.adjustImageSize(iv2);
            ImageLoader.load(iv2, dynamic.getPictureUrl2());
            ImageView iv3 = helper.getView(R.id.imageView3);
            this.adjustImageSize(iv3);
            ImageLoader.load(iv3, dynamic.getPictureUrl3());
            helper.addOnClickListener(R.id.imageView1)
                    .addOnClickListener(R.id.imageView2)
                    .addOnClickListener(R.id.imageView3);
        }

    }

    private void bindTwoPictures(BaseViewHolder helper, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic != null) {
            this.bindDynamicContent(helper, dynamic);
            ImageView iv1 = helper.getView(R.id.imageView1);
            this.adjustImageSize(iv1);
            ImageLoader.load(iv1, dynamic.getPictureUrl1());
            ImageView iv2 = helper.getView(R.id.imageView2);
            this.adjustImageSize(iv2);
            ImageLoader.load(iv2, dynamic.getPictureUrl2());
            helper.addOnClickListener(R.id.imageView1).addOnClickListener(R.id.imageView2);
        }

    }

    private void bindOnePicture(BaseViewHolder helper, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic != null) {
            this.bindDynamicContent(helper, dynamic);
            ImageView iv1 = helper.getView(R.id.imageView1);
            this.adjustImageSize(iv1);
            ImageLoader.load(iv1, dynamic.getPictureUrl1());
            helper.addOnClickListener(R.id.imageView1);
        }

    }

    private void bindNoPicture(BaseViewHolder helper, DynamicItem item) {
        Dynamic dynamic = item.getDynamic();
        if (dynamic != null) {
            this.bindDynamicContent(helper, dynamic);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItem item) {
        // A null item, or a type that matches none of the five ordinals, binds nothing.
        if (item != null) {
            if (item.getItemType() == DynamicItem.ItemType.TYPE_NOT_PICTURE.ordinal()) {
                this.bindNoPicture(helper, item);
            } else if (item.getItemType() == DynamicItem.ItemType.TYPE_PICTURE1.ordinal()) {
                this.bindOnePicture(helper, item);
            } else if (item.getItemType() == DynamicItem.ItemType.TYPE_PICTURE2.ordinal()) {
                this.bindTwoPictures(helper, item);
            } else if (item.getItemType() == DynamicItem.ItemType.TYPE_PICTURE3.ordinal()) {
                this.bindThreePictures(helper, item);
            } else if (item.getItemType() == DynamicItem.ItemType.TYPE_PICTURE4.ordinal()) {
                this.bindFourPictures(helper, item);
            }
        }

    }

    /**
     * The layouts are registered by enum ordinal, so reordering ItemType would pair items with the
     * wrong layouts.
     */
    public DynamicAdapter(Activity activity, List<DynamicItem> data) {
        super(data);
        this.initImageSize(activity);
        this.addItemType(DynamicItem.ItemType.TYPE_NOT_PICTURE.ordinal(), R.layout.user_multi_not_img);
        this.addItemType(DynamicItem.ItemType.TYPE_PICTURE1.ordinal(), R.layout.user_multi_img1);
        this.addItemType(DynamicItem.ItemType.TYPE_PICTURE2.ordinal(), R.layout.user_multi_img2);
        this.addItemType(DynamicItem.ItemType.TYPE_PICTURE3.ordinal(), R.layout.user_multi_img3);
        this.addItemType(DynamicItem.ItemType.TYPE_PICTURE4.ordinal(), R.layout.user_multi_img4);
    }
}
