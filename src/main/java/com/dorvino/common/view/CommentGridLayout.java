/*
 * Concrete image grid that loads every cell with ImageLoader, never intercepts single-image loads
 * and ignores image taps.
 */
package com.dorvino.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorvino.common.utils.ImageLoader;

import java.util.List;

public class CommentGridLayout extends ImageGridLayout {

    private boolean showBigPicture = true;

    public CommentGridLayout(Context context) {
        super(context);
    }

    public CommentGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty, so tapping an image in this grid does nothing.
     */
    @Override
    protected void onImageClicked(ImageView imageView, int index, String url, List<String> urlList) {
    }

    @Override
    protected void loadImage(ImageView imageView, String url) {
        //加载图片
        ImageLoader.load(imageView, url);
    }

    /**
     * Returning false sends a one-image grid through layoutImage as well, which then calls
     * loadImage.
     */
    @Override
    protected boolean interceptImageLoad(ImageView imageView, String url, int containerWidth) {
        return false;
    }



    /**
     * 设置是否显示大图
     */
    public void setShowBigPicture(boolean showBigPicture) {
        this.showBigPicture = showBigPicture;
    }
}
