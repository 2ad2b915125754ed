/*
 * A list entry that wraps one Dynamic together with an optional list of picture URLs. Its row type
 * is fixed by the constructor and is read through getItemType.
 */
package com.dorvino.user.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorvino.common.data.entity.Dynamic;

import java.util.ArrayList;

public class DynamicItem implements MultiItemEntity {
    private Dynamic dynamic;
    /**
     * Stored and returned as given; the adapter's binders read picture URLs from the Dynamic
     * instead.
     */
    private ArrayList<String> pictureUrls;
    /**
     * Expected to be the ordinal of ItemType, which the adapter compares against.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
    }

    public void setPictureUrls(ArrayList<String> urls) {
        this.pictureUrls = urls;
    }

    public ArrayList<String> getPictureUrls() {
        return this.pictureUrls;
    }

    public Dynamic getDynamic() {
        return this.dynamic;
    }

    public DynamicItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The declaration order sets the ordinals: TYPE_NOT_PICTURE is 0 and each TYPE_PICTUREn is n.
     */
    public enum ItemType {
        TYPE_NOT_PICTURE,
        TYPE_PICTURE1,
        TYPE_PICTURE2,
        TYPE_PICTURE3,
        TYPE_PICTURE4;
    }
}
