/*
 * Plain data holder for one comment record, with fifteen string fields and matching setters and
 * getters. It has no validation and does not implement Parcelable, so unlike Dynamic it cannot be
 * placed in a Bundle as a Parcelable.
 */
package com.dorvino.common.data.entity;

public class Comment {

    /**
     * The time is kept as a string and nothing here parses it, so any sorting or comparing by time
     * must be done by the caller on the raw text.
     */
    private String createTime;
    private String headImg;
    private String id;
    private String job;
    /**
     * Same field name as in Message. Both are plain strings, and nothing in either class links the
     * two objects.
     */
    private String momentsId;
    /**
     * First of six fields prefixed "son" that sit alongside headImg, job, text, trade, userId and
     * userName. Each is set independently of its counterpart, and any of them may stay null.
     */
    private String sonHeadImg;
    private String sonJob;
    private String sonText;
    private String sonTrade;
    private String sonUserId;
    private String sonUserName;
    /**
     * The comment body is stored as given, with no trimming or length check.
     */
    private String text;
    private String trade;
    private String userId;
    private String userName;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public void setSonHeadImg(String sonHeadImg) {
        this.sonHeadImg = sonHeadImg;
    }

    public void setSonJob(String sonJob) {
        this.sonJob = sonJob;
    }

    public void setSonText(String sonText) {
        this.sonText = sonText;
    }

    public void setSonTrade(String sonTrade) {
        this.sonTrade = sonTrade;
    }

    public void setSonUserId(String sonUserId) {
        this.sonUserId = sonUserId;
    }

    public void setSonUserName(String sonUserName) {
        this.sonUserName = sonUserName;
    }

    public void setText(String text) {
        this.text = text;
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

    public String getCreateTime() {
        return createTime;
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

    public String getMomentsId() {
        return momentsId;
    }

    public String getSonHeadImg() {
        return sonHeadImg;
    }

    public String getSonJob() {
        return sonJob;
    }

    public String getSonText() {
        return sonText;
    }

    public String getSonTrade() {
        return sonTrade;
    }

    public String getSonUserId() {
        return sonUserId;
    }

    public String getSonUserName() {
        return sonUserName;
    }

    public String getText() {
        return text;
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
