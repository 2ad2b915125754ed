/*
 * Wraps the account, follow, label, moment, upload and feedback endpoints as blocking calls that
 * each return an ApiResponse. Most methods put the fields to send into a map and get a sign for it
 * from OkGoHelper using the caller's sign key. They then post a multipart form holding the sign
 * and those fields. login and uploadImage send no sign, and getLabelList uses GET instead of POST.
 * A 200 status fills the code and, where the endpoint has a payload, data parsed with GsonUtils;
 * any other status is read as a FailResponse for code and message, and exceptions are printed and
 * swallowed.
 */
package com.dorvino.common.data.user;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.DataConvertHelper;
import com.dorvino.common.data.entity.AttentionUser;
import com.dorvino.common.data.entity.Label;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.entity.UserIntroInfo;
import com.dorvino.common.data.request.AttentionListReq;
import com.dorvino.common.data.request.LoginReq;
import com.dorvino.common.data.request.PublishReq;
import com.dorvino.common.data.response.AttentionUserListResp;
import com.dorvino.common.data.response.CommonResp;
import com.dorvino.common.data.response.FailResponse;
import com.dorvino.common.data.response.FansAttentionResp;
import com.dorvino.common.data.response.LabelListResp;
import com.dorvino.common.data.response.UploadingResp;
import com.dorvino.common.data.response.UserInfoResp;
import com.dorvino.common.utils.GsonUtils;
import com.dorvino.common.utils.LogUtils;
import com.dorvino.common.utils.OkGoHelper;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.Response;

class UserApi {

    /**
     * Sends the user's fields as form fields and rebuilds a UserInfo from the reply.
     */
    public ApiResponse<UserInfo> updateUserInfo(UserInfo userInfo) {

        ApiResponse<UserInfo> result = new ApiResponse<>();
        try {
            // The sign key comes from the user object rather than a parameter, and is put back
            // onto the rebuilt user after a 200 reply.
            String signKey = userInfo.getSignKey();
            // The whole converted map is signed, while the loop below sends only its non-null
            // String and Integer values.
            Map<String, Object> params = DataConvertHelper.Companion.toParamMap(userInfo);
            String sign = OkGoHelper.getInstance().createSign(params, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/user/update")
                    .isMultipart(true)
                    .params("sign", sign);

            // A TreeSet yields the keys in natural string order, so form fields are added sorted.
            // For example, keys name and age are added as age first, then name. Null values and
            // values of other types are skipped.
            TreeSet<String> treeSet = new TreeSet<>(params.keySet());
            for (String key : treeSet) {
                Object o = params.get(key);
                if (o != null) {
                    if (o instanceof String) {
                        request.params(key, (String)o);
                    }else if(o instanceof Integer){
                        request.params(key, (Integer)o);
                    }
                }
            }
            // Logs the form fields gathered on the request just before it is sent.
            LogUtils.print("req=" + GsonUtils.toJson(request.getParams().urlParamsMap));
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                UserInfoResp resp = GsonUtils.fromJson(content, UserInfoResp.class);
                // The reply is mapped to a new UserInfo. Sign key, fan count, attention count and
                // skills are then copied from the object passed in, so those four values come from
                // the caller, not from the server reply.
                UserInfo newUserInfo = DataConvertHelper.Companion.toUserInfo(resp);
                newUserInfo.setSignKey(signKey);
                newUserInfo.setFansNumber(userInfo.getFansNumber());
                newUserInfo.setAttentionNumber(userInfo.getAttentionNumber());
                newUserInfo.setSkills(userInfo.getSkills());
                result.setData(newUserInfo);
                // The code is set only after the user is rebuilt, so a failure while parsing or
                // converting leaves both code and data unset.
                result.setCode(response.code());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (IOException e) {
            // An IOException from execute or from reading the body is handled here exactly like
            // the broader catch below.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Posts phone, code, login type, push id and the remember flag as plain form fields, with no
     * sign and no multipart flag.
     */
    public ApiResponse<UserInfo> login(LoginReq req) {
        ApiResponse<UserInfo> result = new ApiResponse<>();
        try {
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/user/login")
                    .params("phone", req.getPhone())
                    .params("code", req.getCode())
                    .params("loginType", req.getLoginType())
                    .params("jgPushId", req.getJgPushId())
                    .params("rememberMe", req.isRememberMe());
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                UserInfoResp resp = GsonUtils.fromJson(content, UserInfoResp.class);
                UserInfo userInfo = DataConvertHelper.Companion.toUserInfo(resp);
                LogUtils.print("userInfo="+userInfo.getUserId());
                // Marks the parsed user as LoginStatus.LOGIN, the status UserLocalStore queries to
                // find the current user.
                userInfo.setIsLogin(UserInfo.LoginStatus.LOGIN);
                result.setData(userInfo);
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Posts only a sign made over an empty map. On success only the code is set.
     */
    public ApiResponse<String> logout(String signKey) {
        ApiResponse<String> result = new ApiResponse<>();
        try {
            Map<String,Object> map = new HashMap<>();
            String sign = OkGoHelper.getInstance().createSign(map, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/user/logout")
                    .isMultipart(true)
                    .params("sign", sign);
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Signs over req.toMap() and sends pageSize and pageCount beside the sign. On 200 the data is
     * the records of an AttentionUserListResp.
     */
    public ApiResponse<List<AttentionUser>> getFollowList(String signKey, AttentionListReq req) {
        ApiResponse<List<AttentionUser>> result = new ApiResponse<>();
        try {
            Map<String, Object> params = req.toMap();
            String sign = OkGoHelper.getInstance().createSign(params, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/userFollow/queryFollow")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("pageSize", req.getPageSize())
                    .params("pageCount", req.getPageCount());
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                AttentionUserListResp resp = GsonUtils.fromJson(content, AttentionUserListResp.class);
                result.setData(resp.getRecords());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Sends the circle id, the text and the four picture URL fields, and logs the sign together
     * with the request as JSON. On 200 the data is the content string of a CommonResp.
     */
    public ApiResponse<String> publishMoment(String signKey, PublishReq req) {
        ApiResponse<String> result = new ApiResponse<>();
        try {
            Map<String, Object> params = req.toMap();
            String sign = OkGoHelper.getInstance().createSign(params, signKey);
            LogUtils.print("sign="+sign + "req="+GsonUtils.toJson(req));
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/circleMoments/publish")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("circleId", req.getCircleId())
                    .params("text", req.getText())
                    .params("pictureUrl1", req.getPictureUrl1())
                    .params("pictureUrl2", req.getPictureUrl2())
                    .params("pictureUrl3", req.getPictureUrl3())
                    .params("pictureUrl4", req.getPictureUrl4());
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                CommonResp resp = GsonUtils.fromJson(content, CommonResp.class);
                result.setData(resp.getContent());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Creates a label with the given name; the name alone is signed and sent, and success fills
     * only the code.
     */
    public ApiResponse<String> addLabel(String signKey, String name) {
        ApiResponse<String> result = new ApiResponse<>();
        try {
            Map<String,Object> map = new HashMap<>();
            map.put("name",name);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);
            LogUtils.print("sign="+sign + "req="+name);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/label/add")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("name", name);
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Sets the follow state toward attentionUserId. The id goes out under the key followUserId and
     * status is passed through as given, with both placed in the sign map and in the form.
     */
    public ApiResponse<String> followUser(String signKey, String attentionUserId, String status) {
        ApiResponse<String> result = new ApiResponse<>();
        try {
            LogUtils.print("attentionUserId="+attentionUserId +"&attentionStatus="+status);
            Map<String, Object> map = new HashMap<>();
            map.put("followUserId", attentionUserId);
            map.put("status", status);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/userFollow/follow")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("followUserId", attentionUserId)
                    .params("status", status);
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Uploads the file at filePath as the multipart part named file, with no sign. On 200 the data
     * holds the content of an UploadingResp.
     */
    public ApiResponse<String> uploadImage(String filePath) {
        ApiResponse<String> result = new ApiResponse<>();
        try {
            LogUtils.print("http", filePath);
            File file = new File(filePath);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/img/upload")
                    .isMultipart(true)
                    .params("file", file);

            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                UploadingResp resp = GsonUtils.fromJson(content, UploadingResp.class);
                result.setData(resp.getContent());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same flow as getFollowList, sent to the fans query endpoint and parsed into the same
     * AttentionUserListResp records.
     */
    public ApiResponse<List<AttentionUser>> getFansList(String signKey, AttentionListReq req) {
        ApiResponse<List<AttentionUser>> result = new ApiResponse<>();
        try {
            Map<String, Object> params = req.toMap();
            String sign = OkGoHelper.getInstance().createSign(params, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/userFollow/queryFans")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("pageSize", req.getPageSize())
                    .params("pageCount", req.getPageCount());
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                AttentionUserListResp resp = GsonUtils.fromJson(content, AttentionUserListResp.class);
                result.setData(resp.getRecords());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Deletes the label with the given id; the id alone is signed and sent. On success only the
     * code is set and data stays null.
     */
    public ApiResponse<List<Label>> deleteLabel(String signKey, String id) {
        ApiResponse<List<Label>> result = new ApiResponse<>();
        try {
            Map<String,Object> map = new HashMap<>();
            map.put("id",id);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/label/delete")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("id",id);
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Asks for one fixed page: pageCount 1 and pageSize 10 are both signed and sent as query
     * parameters of a GET. Only the records of that first page are requested.
     */
    public ApiResponse<List<Label>> getLabelList(String signKey) {
        ApiResponse<List<Label>> result = new ApiResponse<>();
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("pageCount",1);
            params.put("pageSize",10);
            String sign = OkGoHelper.getInstance().createSign(params, signKey);
            GetRequest<String> request = OkGo.<String>get("https://backend.example:90/label/query")
                    .params("sign", sign)
                    .params("pageCount",1)
                    .params("pageSize",10);
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                LabelListResp resp = GsonUtils.fromJson(content, LabelListResp.class);
                result.setData(resp.getRecords());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fetches a user's profile by uid. On 200 the whole body is parsed directly as UserIntroInfo,
     * not through a wrapper response type.
     */
    public ApiResponse<UserIntroInfo> getUserIntro(String signKey, String uid) {
        ApiResponse<UserIntroInfo> result = new ApiResponse<>();
        try {
            Map<String,Object> map = new HashMap<>();
            map.put("userId",uid);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/user/query")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("userId", uid);
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                // Data is set before the code, so a parse failure leaves both unset.
                UserIntroInfo info =  GsonUtils.fromJson(content, UserIntroInfo.class);
                result.setData(info);
                result.setCode(response.code());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Requests the new-fans count with only a sign over an empty map. On 200 the data is the Data
     * object held in the reply's content.
     */
    public ApiResponse<FansAttentionResp.Data> getNewFansCount(String signKey) {
        ApiResponse<FansAttentionResp.Data> result = new ApiResponse<>();
        try {
            Map<String,Object> map = new HashMap<>();
            String sign = OkGoHelper.getInstance().createSign(map, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/userFollow/queryNewFansCount")
                    .isMultipart(true)
                    .params("sign", sign);
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                FansAttentionResp resp =  GsonUtils.fromJson(content, FansAttentionResp.class);
                result.setData(resp.getContent());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the remarks with a fixed type of 1, and that type is part of the signed map as well.
     * Success fills only the code.
     */
    public ApiResponse<String> sendFeedback(String signKey, String remarks) {
        ApiResponse<String> result = new ApiResponse<>();
        try {
            Map<String,Object> map = new HashMap<>();
            map.put("remarks",remarks);
            map.put("type",1);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/user/feedback")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("remarks",remarks)
                    .params("type",1);
            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
