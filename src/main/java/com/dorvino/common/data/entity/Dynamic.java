/*
 * Mutable record for one dynamic entry that can be passed between Android components as a
 * Parcelable. All eighteen fields are strings, including the counts, the endorse flag and the four
 * picture slots, so readers parse them themselves. writeToParcel and the protected Parcel
 * constructor must list the fields in the same order, which differs from the declaration order.
 * CREATOR, and the static getter getCREATOR that returns it, give the platform the factory that
 * rebuilds instances from that stream.
 */
package com.dorvino.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 动态
 */
public class Dynamic implements Parcelable {

    private String circleId;
    private String circleName;
    private String createTime;
    /**
     * Stored as text rather than int, so a value such as "12" must be parsed before any
     * arithmetic, and a null or non-numeric value must be handled by the reader.
     */
    private String endorseCount;
    private String headImg;
    private String id;
    /**
     * A flag held as a string; nothing in this class restricts it to particular values.
     */
    private String isEndorse;
    private String job;
    private String phone;
    /**
     * One of four fixed picture slots rather than a list. Unused slots stay null, and the parcel
     * code still writes all four, because Parcel.writeString accepts null and readString gives it
     * back.
     */
    private String pictureUrl1;
    private String pictureUrl2;
    private String pictureUrl3;
    private String pictureUrl4;
    private String replyCount;
    private String text;
    private String trade;
    private String userId;
    private String userName;

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndorseCount(String endorseCount) {
        this.endorseCount = endorseCount;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEndorse(String isEndorse) {
        this.isEndorse = isEndorse;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictureUrl1(String pictureUrl1) {
        this.pictureUrl1 = pictureUrl1;
    }

    public void setPictureUrl2(String pictureUrl2) {
        this.pictureUrl2 = pictureUrl2;
    }

    public void setPictureUrl3(String pictureUrl3) {
        this.pictureUrl3 = pictureUrl3;
    }

    public void setPictureUrl4(String pictureUrl4) {
        this.pictureUrl4 = pictureUrl4;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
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

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndorseCount() {
        return endorseCount;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getIsEndorse() {
        return isEndorse;
    }

    public String getJob() {
        return job;
    }

    public String getPhone() {
        return phone;
    }

    public String getPictureUrl1() {
        return pictureUrl1;
    }

    public String getPictureUrl2() {
        return pictureUrl2;
    }

    public String getPictureUrl3() {
        return pictureUrl3;
    }

    public String getPictureUrl4() {
        return pictureUrl4;
    }

    public String getReplyCount() {
        return replyCount;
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

    public Dynamic() {
    }

    /**
     * Reads the stream written by writeToParcel in the same sequence, from headImg first to
     * circleId last. Every value is a string, so a swapped line compiles and runs but silently
     * puts, for example, pictureUrl3 into pictureUrl1. Any new field must go at the same position
     * on both sides.
     */
    protected Dynamic(Parcel in) {
        this.headImg = in.readString();
        this.pictureUrl3 = in.readString();
        this.pictureUrl4 = in.readString();
        this.pictureUrl1 = in.readString();
        this.pictureUrl2 = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.phone = in.readString();
        this.replyCount = in.readString();
        this.trade = in.readString();
        this.createTime = in.readString();
        this.endorseCount = in.readString();
        this.id = in.readString();
        this.text = in.readString();
        this.job = in.readString();
        this.isEndorse = in.readString();
        this.circleName = in.readString();
        this.circleId = in.readString();
    }

    public static final Creator<Dynamic> CREATOR = new Creator<Dynamic>() {
        @Override
        public Dynamic createFromParcel(Parcel source) {
            return new Dynamic(source);
        }

        @Override
        public Dynamic[] newArray(int size) {
            return new Dynamic[size];
        }
    };

    /**
     * Returns the same CREATOR instance and adds no behaviour beyond the public static field.
     */
    public static Creator<Dynamic> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headImg);
        dest.writeString(this.pictureUrl3);
        dest.writeString(this.pictureUrl4);
        dest.writeString(this.pictureUrl1);
        dest.writeString(this.pictureUrl2);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.replyCount);
        dest.writeString(this.trade);
        dest.writeString(this.createTime);
        dest.writeString(this.endorseCount);
        dest.writeString(this.id);
        dest.writeString(this.text);
        dest.writeString(this.job);
        dest.writeString(this.isEndorse);
        dest.writeString(this.circleName);
        dest.writeString(this.circleId);
    }
}
