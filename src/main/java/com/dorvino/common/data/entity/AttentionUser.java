/*
 * Plain holder for one entry of a user list, with eight string fields that are each set and read
 * on their own and stay null until set. UserRepository returns lists of it from both its
 * follow-list call and its fans-list call, so the same shape serves both.
 */
package com.dorvino.common.data.entity;

public class AttentionUser {

    private String city;
    /**
     * Set and read separately from userId and id; nothing here keeps the three values in step, so
     * each must be filled from the source data.
     */
    private String followUserId;
    private String headImg;
    private String id;
    private String job;
    private String trade;
    private String userId;
    private String userName;

    public void setCity(String city) {
        this.city = city;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCity() {
        return city;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getJob() {
        return job;
    }

    public String getTrade() {
        return trade;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

}
