/*
 * Plain data holder for one entry in the user's message list, with twelve string fields plus two
 * nested classes of code constants. Type holds the codes for the kind of message and Status holds
 * those for read state. Nothing here ties these constants to the type and status fields, so
 * callers compare them by string equality.
 */
package com.dorvino.common.data.entity;

/**
 * 我的信息
 */
public class Message {

    private String content;
    private String createTime;
    private String gmId;
    private String headImg;
    private String id;
    /**
     * A plain string despite its name; nothing here parses or checks it.
     */
    private String isUserId;
    private String message;
    private String momentsId;
    private String name;
    private String status;
    private String type;
    private String userId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsUserId(String isUserId) {
        this.isUserId = isUserId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGmId() {
        return gmId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getIsUserId() {
        return isUserId;
    }

    public String getMessage() {
        return message;
    }

    public String getMomentsId() {
        return momentsId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Codes for the kind of message, running from "10A" to "10E", one for each kind named in the
     * comments below.
     */
    public static class Type {
        /**
         * 点赞
         */
        public static final String PRAISE = "10A";
        /**
         * 评论
         */
        public static final String COMMENT = "10B";
        /**
         * 私信
         */
        public static final String PRIVATE_MESSAGE = "10C";
        /**
         * 我的评论
         */
        public static final String MY_COMMENT = "10D";
        /**
         * 新粉关注
         */
        public static final String ATTENTION = "10E";
    }

    /**
     * Read-state codes. They reuse "10A" and "10B", the same strings as Type.PRAISE and
     * Type.COMMENT, so always compare a value against the group that matches the field it came
     * from. Comparing getStatus to a Type constant would still match by accident.
     */
    public static class Status {
        public static final String UNREAD = "10A";
        public static final String READ = "10B";
    }
}
