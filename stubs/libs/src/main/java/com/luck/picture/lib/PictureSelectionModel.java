// Small stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library), used because the library is not served here.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Picking settings, then forResult. Picking goes through the device's own picker
 * (ACTION_GET_CONTENT for the chosen media type, several items when selectionMode is MULTIPLE),
 * so the settings of the library's own gallery and crop screens (span count, preview, camera
 * button, zoom animation, crop frame look) are accepted and have no effect. What the picker
 * returns is limited to maxSelectNum, copied into the app's cache, cropped (a centred square when
 * circleDimmedLayer is set) when enableCrop is set, and compressed when compress is set.
 */
public class PictureSelectionModel {
    private static final String TAG = "PictureSelector";
    private static final String FRAGMENT_TAG = "PictureSelector.result";

    private final PictureSelector selector;
    final int chooseMode;
    int maxSelectNum = 9;
    int minSelectNum = 0;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean enableCrop;
    boolean compress;
    boolean isGif;
    boolean circleDimmedLayer;
    int minimumCompressSize = 100;
    int cutOutQuality = 90;
    ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        compress = isCompress;
        return this;
    }

    /** Whether GIF pictures may be picked. */
    public PictureSelectionModel isGif(boolean isGif) {
        this.isGif = isGif;
        return this;
    }

    /** Files up to this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int size) {
        minimumCompressSize = size;
        return this;
    }

    /** JPEG quality of the cropped picture. */
    public PictureSelectionModel cutOutQuality(int cutQuality) {
        cutOutQuality = cutQuality;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean isSingleDirectReturn) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel setCircleDimmedColor(int dimmedColor) {
        return this;
    }

    public PictureSelectionModel setCircleDimmedBorderColor(int dimmedBorderColor) {
        return this;
    }

    public PictureSelectionModel setCircleStrokeWidth(int strokeWidth) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        switch (chooseMode) {
            case PictureConfig.TYPE_IMAGE:
                intent.setType("image/*");
                break;
            case PictureConfig.TYPE_VIDEO:
                intent.setType("video/*");
                break;
            case PictureConfig.TYPE_AUDIO:
                intent.setType("audio/*");
                break;
            default:
                intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    /** Starts the picker; the result reaches onActivityResult (read it with PictureSelector.obtainMultipleResult). */
    public void forResult(int requestCode) {
        try {
            if (selector.getFragment() != null) selector.getFragment().startActivityForResult(pickIntent(), requestCode);
            else selector.getActivity().startActivityForResult(pickIntent(), requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no picture picker on this device", e);
        }
    }

    /** Starts the picker; the prepared items reach the listener. Needs a FragmentActivity or a Fragment. */
    public void forResult(OnResultCallbackListener listener) {
        Fragment host = selector.getFragment();
        Activity activity = selector.getActivity();
        FragmentManager manager;
        if (host != null) manager = host.getChildFragmentManager();
        else if (activity instanceof FragmentActivity) manager = ((FragmentActivity) activity).getSupportFragmentManager();
        else throw new IllegalStateException("forResult(listener) needs a FragmentActivity or a Fragment");
        PictureResultFragment fragment = (PictureResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PictureResultFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.pick(this, listener);
    }
}
