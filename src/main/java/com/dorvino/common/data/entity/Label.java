package com.dorvino.common.data.entity;

/**
 * One of a user's skill labels.
 */
public class Label {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
