/*
 * Holds one user's profile, login state and counters, stored locally through LitePal and passed
 * between Android components as a Parcelable. LitePal stores the fields as columns, with phone
 * kept unique and the others marked for AES encryption. The Parcel constructor and writeToParcel
 * copy the same 26 fields in one fixed order, so a field added to one must be added to the other
 * at the same position. The nested Sex, Status and LoginStatus classes list the codes that sex,
 * status and isLogin hold.
 */
package com.dorvino.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.annotation.Encrypt;
import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives each instance LitePal's save and delete calls, and the Parcelable
 * part lets an instance travel in an Intent or Bundle.
 */
public class UserInfo extends LitePalSupport implements Parcelable {
    /**
     * The unique constraint makes phone the value that tells stored users apart, so saving a
     * second row with the same phone breaks the constraint.
     */
    @Column(unique = true)
    private String phone;

    /**
     * Every field from here down carries LitePal's AES encryption annotation, and phone, above, is
     * the only field without it.
     */
    @Encrypt(algorithm = "AES")
    private String city;
    @Encrypt(algorithm = "AES")
    private String district;
    @Encrypt(algorithm = "AES")
    private String headImg;
    @Encrypt(algorithm = "AES")
    private String userId;
    @Encrypt(algorithm = "AES")
    private String introduce;
    @Encrypt(algorithm = "AES")
    private String jgPushId;
    @Encrypt(algorithm = "AES")
    private String job;
    /**
     * Latitude and longitude are kept as strings, not numbers, so callers must parse them before
     * doing any arithmetic.
     */
    @Encrypt(algorithm = "AES")
    private String latitude;
    @Encrypt(algorithm = "AES")
    private String loginIp;
    @Encrypt(algorithm = "AES")
    private String loginTerminal;
    /**
     * loginTime is a String, while updateDate further down is a long, so the two time values
     * cannot be compared directly.
     */
    @Encrypt(algorithm = "AES")
    private String loginTime;
    @Encrypt(algorithm = "AES")
    private String longitude;
    @Encrypt(algorithm = "AES")
    private String name;
    @Encrypt(algorithm = "AES")
    private String province;
    /**
     * sex holds one of the Sex codes, and the int default 0 equals Sex.UN_SET, so a new UserInfo
     * starts with no sex chosen.
     */
    @Encrypt(algorithm = "AES")
    private int sex;
    @Encrypt(algorithm = "AES")
    private String signKey;
    /**
     * status holds one of the Status codes such as "10A"; it is a String, so compare it with
     * equals rather than ==.
     */
    @Encrypt(algorithm = "AES")
    private String status;
    @Encrypt(algorithm = "AES")
    private String street;
    @Encrypt(algorithm = "AES")
    private String trade;
    /**
     * After a Parcel round trip, skills comes back as an ArrayList whatever List type was set, and
     * a null list comes back null.
     */
    @Encrypt(algorithm = "AES")
    private List<String> skills;
    /**
     * Both counters start at 0 until set, which a caller cannot tell apart from a real count of
     * zero.
     */
    @Encrypt(algorithm = "AES")
    private int fansNumber;
    @Encrypt(algorithm = "AES")
    private int attentionNumber;

    @Encrypt(algorithm = "AES")
    private String psw;
    @Encrypt(algorithm = "AES")
    private long updateDate;
    /**
     * isLogin holds a LoginStatus code, and its default 0 equals LoginStatus.LOGOUT, so a new
     * instance counts as logged out.
     */
    @Encrypt(algorithm = "AES")
    private int isLogin;

    /**
     * The public no-argument constructor leaves every String and the list null and every number 0.
     */
    public UserInfo() {
    }

    public int getAttentionNumber() {
        return attentionNumber;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getJgPushId() {
        return jgPushId;
    }

    public String getJob() {
        return job;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public String getLoginTerminal() {
        return loginTerminal;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getPsw() {
        return psw;
    }

    public int getSex() {
        return sex;
    }

    public String getSignKey() {
        return signKey;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that changes it also changes this
     * object.
     */
    public List<String> getSkills() {
        return skills;
    }

    public String getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public String getTrade() {
        return trade;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setAttentionNumber(int attentionNumber) {
        this.attentionNumber = attentionNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setJgPushId(String jgPushId) {
        this.jgPushId = jgPushId;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public void setLoginTerminal(String loginTerminal) {
        this.loginTerminal = loginTerminal;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so swapping two reads, for example sex and signKey, shifts values into the wrong
     * fields.
     */
    protected UserInfo(Parcel in) {
        phone = in.readString();
        city = in.readString();
        district = in.readString();
        headImg = in.readString();
        userId = in.readString();
        introduce = in.readString();
        jgPushId = in.readString();
        job = in.readString();
        latitude = in.readString();
        loginIp = in.readString();
        loginTerminal = in.readString();
        loginTime = in.readString();
        longitude = in.readString();
        name = in.readString();
        province = in.readString();
        sex = in.readInt();
        signKey = in.readString();
        status = in.readString();
        street = in.readString();
        trade = in.readString();
        // Pairs with writeStringList in writeToParcel and always builds a new ArrayList, or null
        // when a null list was written.
        skills = in.createStringArrayList();
        fansNumber = in.readInt();
        attentionNumber = in.readInt();
        psw = in.readString();
        updateDate = in.readLong();
        isLogin = in.readInt();
    }

    /**
     * Android rebuilds a UserInfo from a Parcel through this static CREATOR field; newArray
     * returns an array of the given size whose entries are all null.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The flags argument i is not read, so the output is the same for every flag value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(phone);
        parcel.writeString(city);
        parcel.writeString(district);
        parcel.writeString(headImg);
        parcel.writeString(userId);
        parcel.writeString(introduce);
        parcel.writeString(jgPushId);
        parcel.writeString(job);
        parcel.writeString(latitude);
        parcel.writeString(loginIp);
        parcel.writeString(loginTerminal);
        parcel.writeString(loginTime);
        parcel.writeString(longitude);
        parcel.writeString(name);
        parcel.writeString(province);
        parcel.writeInt(sex);
        parcel.writeString(signKey);
        parcel.writeString(status);
        parcel.writeString(street);
        parcel.writeString(trade);
        // writeStringList records a null list with its own marker, which is how
        // createStringArrayList brings back null.
        parcel.writeStringList(skills);
        parcel.writeInt(fansNumber);
        parcel.writeInt(attentionNumber);
        parcel.writeString(psw);
        parcel.writeLong(updateDate);
        parcel.writeInt(isLogin);
    }

    /**
     * Integer codes for the sex field; 0 is also the field's default value.
     */
    public static class Sex {
        public static final int UN_SET = 0;
        public static final int MEN = 1;
        public static final int WOMEN = 2;
    }

    /**
     * String codes for the status field: "10A" no profile data yet, "10B" profile filled in, "10C"
     * banned.
     */
    public static class Status {
        // 未填写资料
        public static final String NOT_WRITE_DATA = "10A";
        // 已填写资料
        public static final String YET_WRITE_DATA = "10B";
        // 禁用
        public static final String BANNED = "10C";
    }

    /**
     * Integer codes for the isLogin field; 0 is also the field's default value.
     */
    public static class LoginStatus {
        // 未登录
        public static final int LOGOUT = 0;
        // 已登录
        public static final int LOGIN = 1;
    }
}
