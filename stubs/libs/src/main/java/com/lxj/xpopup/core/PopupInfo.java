// Small stand-in for XPopup (com.lxj:xpopup), used because the library is not served here.
package com.lxj.xpopup.core;

import android.view.View;

/** Options gathered by XPopup.Builder. */
public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
    public Boolean autoDismiss = true;
    public int offsetX;
    public int offsetY;
}
