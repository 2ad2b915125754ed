// Small stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library), used because the library is not served here.
package com.luck.picture.lib.config;

/** Selection modes, media types and the default request code. */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
