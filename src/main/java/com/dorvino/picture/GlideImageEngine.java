/*
 * Implements the picture selector library's ImageEngine by turning each load call into one Glide
 * request tied to the caller's Context, with one shared instance handed out by getInstance. Plain
 * and grid loads decode to a drawable and cross-fade into the ImageView. Folder covers decode to a
 * Bitmap so a custom target can round its corners. The long-image overload decodes a Bitmap and
 * then shows it in either the ImageView or the SubsamplingScaleImageView, based on its width and
 * height. Folder and grid loads show the ResourceIds placeholder until the image arrives.
 */
package com.dorvino.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.ImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 基于 Glide 的图片选择器图片加载引擎
 */

public class GlideImageEngine implements ImageEngine {
    // 单例
    private static GlideImageEngine instance;

    /**
     * The constructor is private, so getInstance is the only way to obtain the engine.
     */
    private GlideImageEngine() {}

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 展示图片控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // With cross-fade enabled, the previous drawable, such as a placeholder, fades out while
        // the loaded image fades in, rather than staying drawn underneath it.
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(url)
                // 淡入过渡
                .transition(DrawableTransitionOptions.withCrossFade(options))
                .into(imageView);
    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 展示图片控件
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // asBitmap is needed because the custom target below receives a Bitmap, which also
        // requires BitmapTransitionOptions instead of the drawable kind. sizeMultiplier scales the
        // 180x180 override, so the decode targets 180 × 0.5 = 90 pixels per side before centerCrop
        // fills that square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180,180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(ResourceIds.DrawableIds.picture_image_placeholder))
                .transition(BitmapTransitionOptions.withCrossFade(options))
                .into(new BitmapImageViewTarget(imageView) {

                    // This override replaces the target's default of setting the raw bitmap. It
                    // wraps the bitmap in a RoundedBitmapDrawable whose 8f corner radius is in
                    // pixels.
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        //圆角大小
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        roundedBitmapDrawable.setCornerRadius(8f);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }
    /**
     * 网格样式图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 展示图片控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // The bitmap is decoded to fit a fixed 200x200 box and centre-cropped. Every grid cell
        // therefore gets the same square size, whatever the view measures.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(ResourceIds.DrawableIds.picture_image_placeholder))
                .transition(DrawableTransitionOptions.withCrossFade(options))
                .into(imageView);
    }

    /**
     * 加载gif图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 展示图片控件
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif makes Glide decode the source as an animated GIF drawable, rather than as a still
        // frame.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载长图
     *
     * @param context    上下文
     * @param url        图片路径
     * @param imageView  展示图片控件
     * @param longImageView 展示长图控件
     */

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // The image is decoded as a Bitmap so that its pixel width and height are known before
        // choosing which of the two views should show it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // A null bitmap leaves both views and their visibility unchanged.
                        if (bitmap != null) {
                            boolean isLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            // The two visibility lines always use opposite values, so exactly one
                            // of longImageView and imageView is visible after a load.
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                            if (isLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // Double-tap zoom animates over 100 milliseconds.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                //Convert Bitmap to ImageSource and set
                                longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // The overridden setResource does not call the default, so the
                                // ImageView only shows the bitmap because of this explicit call.
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, ImageCompleteCallback imageCompleteCallback) {

    }


}
