/*
 * Shows picked image paths as square thumbnails sized for four per row, and routes clicks on
 * deleteIV to the adapter's child click listener. The side length is computed once in the
 * constructor and applied in convert.
 */
package com.dorvino.publish;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.utils.ImageLoader;
import com.dorvino.common.utils.ScreenUtils;

import java.util.List;

/**
 * description: 图片item
 */
public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int itemWidth;

    public PictureAdapter(Activity activity, List<String> data) {
        super(R.layout.publish_item_picture, data);
        itemWidth = calculateItemWidth(activity);
    }

    private int calculateItemWidth(Activity activity) {
        final int screenWidth = ScreenUtils.getScreenWidth(activity);
        final float paddingLeft = activity.getResources().getDimension(R.dimen.dp_12);
        final float paddingRight = paddingLeft;
        final float uploadImageWidth = activity.getResources().getDimension(R.dimen.dp_16);
        final float uploadMarginLeft = activity.getResources().getDimension(R.dimen.dp_10);
        // Takes the screen width minus twice dp_12, dp_16 and dp_10, subtracts four dp_6 margins,
        // then divides by four. For example, width 1080 with those at 36, 48, 30 and 18 px gives
        // 1080-150=930, then 930-72=858, then 858/4=214 px.
        final int removeWidth = screenWidth - (int) (paddingLeft + paddingRight + uploadImageWidth + uploadMarginLeft);
        final int marginLeft = (int) activity.getResources().getDimension(R.dimen.dp_6);
        return (removeWidth - marginLeft * 4) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        ImageView imageView = helper.getView(R.id.pictureIV);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The view is resized only when its width differs, which avoids a requestLayout on each
        // rebind. Setting both sides to itemWidth keeps it square.
        if (layoutParams.width != itemWidth) {
            layoutParams.height = itemWidth;
            layoutParams.width = itemWidth;
            imageView.requestLayout();
        }
        ImageLoader.load(imageView, path);
        helper.addOnClickListener(R.id.deleteIV);
    }
}
