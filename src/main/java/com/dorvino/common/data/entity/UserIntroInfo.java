/*
 * Holds another user's profile as read from a response; every field has only a getter except
 * isFollow, whose setter lets the follow state be changed on the object after it is read.
 */
package com.dorvino.common.data.entity;

import java.util.List;

/**
 * Another user's public profile, with counts, labels and whether the current user follows them.
 */
public class UserIntroInfo {
    private String id;
    private String name;
    private String phone;
    private String headImg;
    /**
     * 0 unset, 1 men, 2 women.
     */
    private int sex;
    private String introduce;
    private String trade;
    private String job;
    private String city;
    /**
     * Counts as sent; nothing here keeps them in step with isFollow.
     */
    private int fansCount;
    private int followCount;
    /**
     * The string "true" or "false", not a boolean.
     */
    private String isFollow;
    private List<Label> labelList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getSex() {
        return sex;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getTrade() {
        return trade;
    }

    public String getJob() {
        return job;
    }

    public String getCity() {
        return city;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getIsFollow() {
        return isFollow;
    }

    /**
     * No check is made that the value is "true" or "false".
     */
    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public List<Label> getLabelList() {
        return labelList;
    }
}
