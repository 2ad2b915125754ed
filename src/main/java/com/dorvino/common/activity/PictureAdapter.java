/*
 * Supplies LookPictureActivity's pages, one per image path. Each page inflates item_big_picture
 * and loads its path into a PhotoView through ImageLoader.loadGif. Tapping a page closes the
 * activity with its exit transition. Pages are added to and removed from the pager container
 * directly, and the inflated root view is itself the page key.
 */
package com.dorvino.common.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorvino.common.R;
import com.dorvino.common.utils.ImageLoader;

import java.util.List;

/**
 * 查看大图适配器
 */
public class PictureAdapter extends PagerAdapter {

    /**
     * Must be non-null; its size is the page count.
     */
    private List<String> imagePaths;

    private LookPictureActivity activity;

    public PictureAdapter(LookPictureActivity activity, List<String> imagePaths) {
        this.imagePaths = imagePaths;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and added to the container by hand below.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_big_picture, null);
        PhotoView photoView = view.findViewById(R.id.photoView);
        photoView.setOnClickListener(v -> onPhotoClick(v));
        ImageLoader.loadGif(photoView, imagePaths.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    /**
     * 图片被点击
     */
    private void onPhotoClick(View v) {
        activity.supportFinishAfterTransition();
    }
}
