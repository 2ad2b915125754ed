// Small stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), used because the library is not served here.
package com.chad.library.adapter.base.entity;

/** An item that tells BaseMultiItemQuickAdapter which layout it uses. */
public interface MultiItemEntity {
    int getItemType();
}
