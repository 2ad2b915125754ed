// Small stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library), used because the library is not served here.
package com.luck.picture.lib.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Receives the picked media (called on the main thread; not called when picking is cancelled). */
public interface OnResultCallbackListener {
    void onResult(List<LocalMedia> result);
}
