package com.dorvino.common;

/**
 * Pairs a fixed int code with a data object that can be replaced.
 */
public class ItemTag {
    private int code;
    private Object data;

    public ItemTag(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
