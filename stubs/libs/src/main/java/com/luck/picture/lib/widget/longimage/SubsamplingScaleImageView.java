// Small stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library), used because the library is not served here.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The long-picture view, here a plain ImageView: setImage shows the bitmap, scaled as the minimum
 * scale type says. The zoom and pan settings are kept but a plain ImageView neither zooms nor pans.
 */
public class SubsamplingScaleImageView extends AppCompatImageView {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int SCALE_TYPE_CUSTOM = 3;
    public static final int SCALE_TYPE_START = 4;

    public static final int ZOOM_FOCUS_FIXED = 1;
    public static final int ZOOM_FOCUS_CENTER = 2;
    public static final int ZOOM_FOCUS_CENTER_IMMEDIATE = 3;

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int doubleTapZoomDpi = 160;
    private ImageViewState state;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumScaleType(SCALE_TYPE_CENTER_INSIDE);
    }

    public final void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public final void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public final void setDoubleTapZoomDuration(int durationMs) {
        doubleTapZoomDuration = Math.max(0, durationMs);
    }

    public final void setDoubleTapZoomDpi(int dpi) {
        doubleTapZoomDpi = dpi;
    }

    public final void setMinimumScaleType(int scaleType) {
        switch (scaleType) {
            case SCALE_TYPE_CENTER_CROP:
                setScaleType(ScaleType.CENTER_CROP);
                break;
            case SCALE_TYPE_START:
                setScaleType(ScaleType.FIT_START);
                break;
            case SCALE_TYPE_CENTER_INSIDE:
            // SCALE_TYPE_CUSTOM also becomes FIT_CENTER here, while the library view then scales
            // to the minimum set with setMinScale.
            case SCALE_TYPE_CUSTOM:
                setScaleType(ScaleType.FIT_CENTER);
                break;
            default:
                throw new IllegalArgumentException("Invalid scale type: " + scaleType);
        }
    }

    public final void setImage(ImageSource imageSource, ImageViewState state) {
        // The state is kept but never applied, unlike the library view, which restores its scale
        // and centre once the image is shown.
        this.state = state;
        setImageBitmap(imageSource.getBitmap());
    }
}
