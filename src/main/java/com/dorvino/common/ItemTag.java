package com.dorvino.common;

/**
 * Pairs a fixed int key with a tag object that can be replaced.
 */
public class ItemTag {
    private int key;
    private Object tag;

    public ItemTag(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
