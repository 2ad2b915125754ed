/*
 * Holds two int counters, formerCount and nowConut, with a setter and getter for each. Both read
 * as 0 until set, because int fields default to zero.
 */
package com.dorvino.common.data.entity;

public class CommonCount {

    private int formerCount;
    private int nowConut;

    public void setFormerCount(int formerCount) {
        this.formerCount = formerCount;
    }

    public void setNowConut(int nowConut) {
        this.nowConut = nowConut;
    }

    public int getFormerCount() {
        return formerCount;
    }

    public int getNowConut() {
        return nowConut;
    }
}
