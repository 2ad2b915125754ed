// Small stand-in for ImmersionBar (com.gyf.immersionbar:immersionbar 3.x), used because the library is not served here.
package com.gyf.immersionbar;

/** Which system bars ImmersionBar.hideBar hides. */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
