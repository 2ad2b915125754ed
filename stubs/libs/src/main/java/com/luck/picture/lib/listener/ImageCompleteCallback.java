// Small stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library), used because the library is not served here.
package com.luck.picture.lib.listener;

/** Lets an ImageEngine report the start and end of a long-image load. */
public interface ImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
