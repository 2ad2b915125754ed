/*
 * Loads images into an ImageView with Glide. The request is tied to the view's context, so it
 * follows that context's lifecycle.
 */
package com.dorvino.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    /**
     * This form adds a circle-crop transform and shows errorRes if the load fails.
     */
    public static void load(ImageView imageView, String url, int errorRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .error(errorRes)
                .into(imageView);
    }

    /**
     * dontTransform skips any scaling transform so animated GIF frames are drawn as decoded.
     */
    public static void loadGif(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .dontTransform()
                .into(imageView);
    }
}
