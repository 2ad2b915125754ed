// Small stand-in for XPopup (com.lxj:xpopup), used because the library is not served here.
package com.lxj.xpopup.interfaces;

/** Called with the position and text of the list item the user picked. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
