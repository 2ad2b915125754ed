/*
 * Carries the login parameters: phone, a password or code whose meaning depends on loginType, the
 * push id and a remember flag, on top of BaseRequest.
 */
package com.dorvino.common.data.request;

import com.dorvino.common.base.BaseRequest;

public class LoginReq extends BaseRequest {
    // 登录类型：0-密码，1-微信，2-验证码
    public enum LoginType {PASSWORD, WECHAT, VERIFY_CODE}


    private String phone;
    // 密码或者验证码
    private String code;
    private String jgPushId;
    /**
     * Defaults to 2, login by verify code, and rememberMe starts as true.
     */
    private Integer loginType = LoginType.VERIFY_CODE.ordinal();
    private boolean rememberMe = true;

    public String getCode() {
        return code;
    }

    public String getJgPushId() {
        return jgPushId;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJgPushId(String jgPushId) {
        this.jgPushId = jgPushId;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
