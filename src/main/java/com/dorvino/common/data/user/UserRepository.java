/*
 * Single access point for user-account operations. It pairs a remote UserApi with a
 * UserLocalStore, returns ApiResponse objects to callers, and stores or clears the cached UserInfo
 * after login, profile update and logout. Most calls take the sign key from the cached user
 * through getSignKey before going to the remote side, so the cached login state shapes each later
 * request; publish instead takes the key from its caller.
 */
package com.dorvino.common.data.user;

import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.AttentionUser;
import com.dorvino.common.data.entity.Label;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.entity.UserIntroInfo;
import com.dorvino.common.data.request.AttentionListReq;
import com.dorvino.common.data.request.LoginReq;
import com.dorvino.common.data.request.PublishReq;
import com.dorvino.common.data.response.FansAttentionResp;
import com.dorvino.common.utils.LogUtils;

import java.util.List;

public class UserRepository {

    private static UserRepository instance;

    private final UserApi remoteSource;

    private final UserLocalStore localStore;

    private UserRepository() {
        remoteSource = new UserApi();
        localStore = new UserLocalStore();
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both passed the first check from each building a repository.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 登录
     */
    public ApiResponse<UserInfo> login(LoginReq req) {
        ApiResponse<UserInfo> apiResponse = remoteSource.login(req);
        UserInfo userInfo = apiResponse.getData();
        // Success means a code of 200 together with a non-null body. On any other outcome the
        // response is returned untouched and nothing is cached.
        if (apiResponse.getCode() == 200 && userInfo != null) {
            // The flag is set on the returned object itself, so the caller sees the user as logged
            // in whether or not it is saved below.
            userInfo.setIsLogin(UserInfo.LoginStatus.LOGIN);
            // Only status "10B" is persisted locally.
            if (UserInfo.Status.YET_WRITE_DATA.equals(userInfo.getStatus()) && userInfo != null) {
                localStore.saveUserInfo(userInfo);
            }
        }
        return apiResponse;
    }

    /**
     * 上传图片
     */
    public ApiResponse<String> uploadImage(String filePath) {
        return remoteSource.uploadImage(filePath);
    }

    /**
     * 完善信息
     */
    public ApiResponse<UserInfo> updateUserInfo(UserInfo userInfo) {
        ApiResponse<UserInfo> apiResponse = new ApiResponse<>();
        // A null argument skips the remote call and returns a fresh, empty ApiResponse.
        if (userInfo != null) {
            apiResponse = remoteSource.updateUserInfo(userInfo);
            userInfo = apiResponse.getData();
            // Saves whenever the body is non-null, without checking the response code, and passes
            // the result to the local store.
            if (userInfo != null) {
                userInfo.setIsLogin(UserInfo.LoginStatus.LOGIN);
                localStore.saveUserInfo(userInfo);
            }
        }
        return apiResponse;
    }

    /**
     * 删除标签
     */
    public ApiResponse<List<Label>> deleteLabel(String id) {
        String signKey = getSignKey();
        return remoteSource.deleteLabel(signKey, id);
    }

    /**
     * 获取标签列表
     */
    public ApiResponse<List<Label>> fetchLabels() {
        String signKey = getSignKey();
        return remoteSource.getLabelList(signKey);
    }

    /**
     * 添加标签
     */
    public ApiResponse<String> addLabel(String name) {
        String signKey = getSignKey();
        return remoteSource.addLabel(signKey, name);
    }

    /**
     * 关注列表
     */
    public ApiResponse<List<AttentionUser>> fetchAttentionList(AttentionListReq req) {
        String signKey = getSignKey();
        return remoteSource.getFollowList(signKey, req);
    }

    /**
     * 发布动态
     */
    public ApiResponse<String> publish(String signKey, PublishReq publishReq) {
        return remoteSource.publishMoment(signKey,publishReq);
    }

    /**
     * 关注用户
     */
    public ApiResponse<String> followUser(String followUserId, String status) {
        String signKey = getSignKey();
        return remoteSource.followUser(signKey, followUserId, status);
    }

    /**
     * 粉丝列表
     */
    public ApiResponse<List<AttentionUser>> fetchFansList(AttentionListReq req) {
        String signKey = getSignKey();
        return remoteSource.getFansList(signKey, req);
    }

    /**
     * 意见反馈
     */
    public ApiResponse<String> sendFeedback(String text) {
        String signKey = getSignKey();
        return remoteSource.sendFeedback(signKey, text);
    }

    /**
     * 获取当前登录用户信息
     */
    public UserInfo getCurrentUser() {
        // Never returns null. When nothing is stored it returns a new UserInfo, so callers get
        // default values rather than having to check for null.
        UserInfo userInfo = localStore.getUserInfo();
        return userInfo != null ? userInfo : new UserInfo();
    }

    /**
     * 注销
     */
    public ApiResponse<UserInfo> logout() {
        ApiResponse<UserInfo> apiResponse = new ApiResponse<>();
        // With no cached user, no request is sent, and the result carries a null body and the
        // ApiResponse defaults.
        UserInfo cachedUserInfo = localStore.getUserInfo();
        if (cachedUserInfo != null) {
            String signKey = cachedUserInfo.getSignKey();
            ApiResponse<String> response = remoteSource.logout(signKey);
            apiResponse.setCode(response.getCode());
            apiResponse.setMessage(response.getMessage());
            // The local copy is cleared only when the server accepts the logout. On failure the
            // copy stays, and in both cases the cached user is returned as the data.
            if (apiResponse.getCode() == 200) {
                localStore.clearUserInfo(cachedUserInfo);
            }
        }
        apiResponse.setData(cachedUserInfo);
        return apiResponse;
    }

    /**
     * 获取用户简介
     */
    public ApiResponse<UserIntroInfo> getUserIntro(String userId) {
        String signKey = getSignKey();
        return remoteSource.getUserIntro(signKey, userId);
    }

    /**
     * 新粉关注
     */
    public ApiResponse<FansAttentionResp.Data> fetchFansAttention() {
        String signKey = getSignKey();
        return remoteSource.getNewFansCount(signKey);
    }

    /**
     * 刷新用户信息
     */
    public UserInfo refreshCurrentUser() {
        UserInfo oldUserInfo = getCurrentUser();
        // Sends an update that carries only the sign key and phone of the cached user.
        // updateUserInfo then saves whatever body the server returns as the local record.
        UserInfo newUserInfo = new UserInfo();
        String signKey = oldUserInfo.getSignKey();
        String phone = oldUserInfo.getPhone();
        newUserInfo.setSignKey(signKey);
        newUserInfo.setPhone(phone);
        ApiResponse<UserInfo> resp = updateUserInfo(newUserInfo);
        newUserInfo = resp.getData();
        // Falls back to the cached user when the update returns no body, so this never returns
        // null.
        return newUserInfo != null ? newUserInfo : oldUserInfo;
    }

    /**
     * 获取signKey
     */
    public String getSignKey() {
        UserInfo userInfo = getCurrentUser();
        String signKey = userInfo != null ? userInfo.getSignKey() : null;
        // the key itself is not written to the log
        LogUtils.log("signKey=" + (signKey != null ? "****" : null));
        return signKey;
    }

}
