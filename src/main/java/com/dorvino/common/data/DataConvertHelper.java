/*
 * Converts between the server's user response, the app's UserInfo and a map of request parameters.
 * toUserInfo copies fields from a UserInfoResp into a fresh UserInfo, and toParamMap turns a
 * UserInfo back into key-value pairs, leaving out blank fields. Both are reached through the
 * single static Companion instance, which holds no state.
 */
package com.dorvino.common.data;

import android.text.TextUtils;

import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.request.LoginReq;
import com.dorvino.common.data.response.UserInfoResp;

import java.util.HashMap;
import java.util.Map;

public final class DataConvertHelper {

    /**
     * The private constructor limits creation to the Companion field below.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Always returns a new object; a null response gives a UserInfo with no fields copied,
         * never null.
         */
        public final UserInfo toUserInfo(UserInfoResp userInfoResp) {
            UserInfo info = new UserInfo();
            if (userInfoResp != null) {
                info.setPhone(userInfoResp.getPhone());
                info.setCity(userInfoResp.getCity());
                info.setDistrict(userInfoResp.getDistrict());
                info.setHeadImg(userInfoResp.getHeadImg());
                info.setIntroduce(userInfoResp.getIntroduce());
                info.setJob(userInfoResp.getJob());
                info.setSex(userInfoResp.getSex());
                info.setJgPushId(userInfoResp.getJgPushId());
                // An empty or null sign key is skipped, leaving signKey at whatever a new UserInfo
                // starts with.
                if (!TextUtils.isEmpty(userInfoResp.getSignKey())) {
                    info.setSignKey(userInfoResp.getSignKey());
                }
                info.setName(userInfoResp.getName());
                // The response id is stored as userId.
                info.setUserId(userInfoResp.getId());
                info.setTrade(userInfoResp.getTrade());
                info.setStatus(userInfoResp.getStatus());
                info.setLatitude(userInfoResp.getLatitude());
                info.setLongitude(userInfoResp.getLongitude());
                info.setProvince(userInfoResp.getProvince());
                info.setStreet(userInfoResp.getStreet());
            }
            return info;
        }

        /**
         * userInfo must be non-null; each text field is added under its own key only when
         * TextUtils.isEmpty is false, so null and "" are both left out. For example, a user with
         * only name "A" set and sex UN_SET yields just name and loginType.
         */
        public final Map<String, Object> toParamMap(UserInfo userInfo) {
            Map<String, Object> userMap = new HashMap<>();

            if (!TextUtils.isEmpty(userInfo.getCity())) {
                userMap.put("city", userInfo.getCity());
            }

            if (!TextUtils.isEmpty(userInfo.getDistrict())) {
                userMap.put("district", userInfo.getDistrict());
            }

            if (!TextUtils.isEmpty(userInfo.getHeadImg())) {
                userMap.put("headImg", userInfo.getHeadImg());
            }

            if (!TextUtils.isEmpty(userInfo.getIntroduce())) {
                userMap.put("introduce", userInfo.getIntroduce());
            }

            if (!TextUtils.isEmpty(userInfo.getJob())) {
                userMap.put("job", userInfo.getJob());
            }

            if (!TextUtils.isEmpty(userInfo.getLatitude())) {
                userMap.put("latitude", userInfo.getLatitude());
            }

            // loginType is added on every call, as the ordinal of VERIFY_CODE, whatever the user's
            // fields hold.
            userMap.put("loginType", LoginReq.LoginType.VERIFY_CODE.ordinal());

            if (!TextUtils.isEmpty(userInfo.getLongitude())) {
                userMap.put("longitude", userInfo.getLongitude());
            }

            if (!TextUtils.isEmpty(userInfo.getName())) {
                userMap.put("name", userInfo.getName());
            }

            if (!TextUtils.isEmpty(userInfo.getPhone())) {
                userMap.put("phone", userInfo.getPhone());
            }

            if (!TextUtils.isEmpty(userInfo.getProvince())) {
                userMap.put("province", userInfo.getProvince());
            }

            // Sex uses its own unset marker instead of the emptiness test and is stored as getSex
            // returns it.
            if (userInfo.getSex() != UserInfo.Sex.UN_SET) {
                userMap.put("sex", userInfo.getSex());
            }

            if (!TextUtils.isEmpty(userInfo.getStreet())) {
                userMap.put("street", userInfo.getStreet());
            }

            if (!TextUtils.isEmpty(userInfo.getTrade())) {
                userMap.put("trade", userInfo.getTrade());
            }

            return userMap;
        }
    }

    /**
     * Single shared instance through which callers reach both conversions.
     */
    public static final Companion Companion = new Companion();
}
