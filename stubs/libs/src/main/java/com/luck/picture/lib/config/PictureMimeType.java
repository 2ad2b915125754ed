// Small stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library), used because the library is not served here.
package com.luck.picture.lib.config;

/** Media kinds for PictureSelector.openGallery. */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
