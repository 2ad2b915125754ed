/*
 * Carries one feed entry for DynamicAdapter: a type code fixed at construction, which getItemType
 * reports to pick the layout, plus the Dynamic to show and a list of picture strings, both null
 * until set.
 */
package com.dorvino.dynamic.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorvino.common.data.entity.Dynamic;

import java.util.ArrayList;

public class DynamicItem implements MultiItemEntity {

    protected int itemType;
    // Dynamic data item
    protected Dynamic dynamic;
    private ArrayList<String> pictures;


    public DynamicItem(int type) {
        itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }
}
