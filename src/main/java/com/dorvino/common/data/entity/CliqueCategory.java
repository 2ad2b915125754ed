/*
 * Named group of Clique entries. getCircleList returns the stored list itself rather than a copy,
 * so changes a caller makes to it show up in this object.
 */
package com.dorvino.common.data.entity;

import java.util.ArrayList;

/**
 * 圈子(各种类型)
 */
public class CliqueCategory {

    private String id;
    private String name;
    private ArrayList<Clique> circleList;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCircleList(ArrayList<Clique> circleList) {
        this.circleList = circleList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Clique> getCircleList() {
        return circleList;
    }
}
