/*
 * Keeps the logged-in user in the in-memory UserInfoCache, backed by LitePal rows where the row
 * whose isLogin column equals LoginStatus.LOGIN is the current user. Reads prefer the cache and
 * fall back to that row. Saves and logouts write rows matched by phone and then refresh the cache.
 */
package com.dorvino.common.data.user;

import android.text.TextUtils;

import com.dorvino.common.data.repository.UserInfoCache;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.utils.LogUtils;

import java.util.List;

import org.litepal.LitePal;

class UserLocalStore {

    public UserInfo getUserInfo() {
        UserInfo userInfo = UserInfoCache.getInstance().getUserInfo();
        if (userInfo == null) {
            // On a cache miss, takes the first stored row marked logged in; with no such row,
            // userInfo stays null.
            List<UserInfo> users = LitePal.where("isLogin=?", String.valueOf(UserInfo.LoginStatus.LOGIN)).find(UserInfo.class);
            if (users != null && !users.isEmpty()) {
                userInfo = users.get(0);
            }
        }
        LogUtils.print("sql", "getUserInfo---"+(userInfo == null ? null : userInfo.getUserId()));

        // The cache is set even when userInfo is null, so the next call queries the database
        // again.
        UserInfoCache.getInstance().setUserInfo(userInfo);
        return userInfo;
    }

    public void saveUserInfo(UserInfo userInfo) {
        // A user without a phone is ignored, since rows are matched on phone.
        if (!TextUtils.isEmpty(userInfo.getPhone())) {

            List<UserInfo> users = LitePal.where("isLogin=?", String.valueOf(UserInfo.LoginStatus.LOGIN)).find(UserInfo.class);
            if(users != null && !users.isEmpty()){
                UserInfo u = users.get(0);
                // A user arriving without a sign key takes the one stored on the logged-in row, so
                // saving such an object does not blank the stored key.
                if(u != null && TextUtils.isEmpty(userInfo.getSignKey())){
                    userInfo.setSignKey(u.getSignKey());
                }
            }
            LogUtils.print("sql", "saveOfUpdate---"+userInfo.getUserId());
            // Updates the row with this phone, or inserts a new one when none matches.
            userInfo.saveOrUpdate("phone=?", userInfo.getPhone());
            UserInfoCache.getInstance().setUserInfo(userInfo);
        }
    }

    public void clearUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            LogUtils.print("sql=" + userInfo.getUserId());
            // Logging out keeps the row but marks it LOGOUT with an empty sign key, and the cache
            // is cleared. getUserInfo then no longer finds it.
            userInfo.setIsLogin(UserInfo.LoginStatus.LOGOUT);
            userInfo.setSignKey("");
            userInfo.saveOrUpdate("phone=?", userInfo.getPhone());
            UserInfoCache.getInstance().clearUserInfo();
        }
    }
}
