/*
 * Receives the user profile fields from a response; it exposes getters only and no setters, so a
 * changed profile means a new object.
 */
package com.dorvino.common.data.response;

/**
 * The user profile as the server sends it at login and after an update; id is the user's id.
 */
public class UserInfoResp {
    private String id;
    private String phone;
    private String name;
    private String headImg;
    /**
     * 0 unset, 1 men, 2 women.
     */
    private int sex;
    private String introduce;
    private String trade;
    private String job;
    /**
     * Address parts, coarsest to finest: province, city, district, street.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * Coordinates arrive as strings and are passed on unparsed; a caller must convert them before
     * doing arithmetic.
     */
    private String latitude;
    private String longitude;
    /**
     * A string code, kept as sent.
     */
    private String status;
    private String signKey;
    private String jgPushId;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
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

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStatus() {
        return status;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getJgPushId() {
        return jgPushId;
    }
}
