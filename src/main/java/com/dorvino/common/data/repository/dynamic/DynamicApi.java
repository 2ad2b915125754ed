/*
 * Sends blocking multipart POST requests for moments: discovery lists, endorsement, deletion,
 * single-moment lookup, and feeds of followed users and followed circles. Each method builds a
 * fresh ApiResponse, signs a field map with OkGoHelper and the caller's key, posts the fields and
 * reads the body once. HTTP 200 maps to code 200 with parsed data, and other statuses fill the
 * response from a FailResponse body. The followed-circles feed adds a sign only when a key is
 * present. Exceptions are printed and the partly filled response is returned, never thrown.
 */
package com.dorvino.common.data.repository.dynamic;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.request.DynamicReq;
import com.dorvino.common.data.request.UpdatePraiseReq;
import com.dorvino.common.data.response.DynamicListResp;
import com.dorvino.common.data.response.FailResponse;
import com.dorvino.common.data.response.UpdatePraiseStatusResp;
import com.dorvino.common.utils.GsonUtils;
import com.dorvino.common.utils.OkGoHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

class DynamicApi {

    /**
     * Returns the whole parsed DynamicListResp, not only its record list as the list calls of the
     * other APIs in this package do.
     */
    public ApiResponse<DynamicListResp> listDynamics(String signKey, DynamicReq req) {
        ApiResponse<DynamicListResp> response = new ApiResponse<>();
        try {
            // Signed over req.toMap(). Besides paging, the posted fields include the circle id,
            // the user id and a beginTime/endTime window.
            String sign = OkGoHelper.getInstance().createSign(req.toMap(), signKey);
            String url = "https://circles.example:90/circleMoments/discoverList";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("pageCount", req.getPageCount())
                    .params("pageSize", req.getPageSize())
                    .params("circleId", req.getCircleId())
                    .params("userId", req.getUserId())
                    .params("beginTime", req.getBeginTime())
                    .params("endTime", req.getEndTime());
            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                response.setCode(200);
                // Parsing follows setCode, so a parse failure leaves code 200 with null data.
                DynamicListResp dynamicListResp = GsonUtils.fromJson(json, DynamicListResp.class);
                response.setData(dynamicListResp);
            } else {
                FailResponse failResponse = GsonUtils.fromJson(json, FailResponse.class);
                response.setCode(failResponse.getCode());
                response.setMessage(failResponse.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Parses the success body into UpdatePraiseStatusResp and sets the data before the code, so a
     * parse failure leaves both the code and the data unset.
     */
    public ApiResponse<UpdatePraiseStatusResp> endorseDynamic(String signKey, UpdatePraiseReq req) {
        ApiResponse<UpdatePraiseStatusResp> response = new ApiResponse<>();
        try {
            String sign = OkGoHelper.getInstance().createSign(req.toMap(), signKey);

            String url = "https://circles.example:90/circleMoments/endorse";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("momentsId", req.getMomentsId())
                    .params("status", req.getStatus());
            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                UpdatePraiseStatusResp resp = GsonUtils.fromJson(json, UpdatePraiseStatusResp.class);
                response.setData(resp);
                response.setCode(200);
            } else {
                FailResponse failResponse = GsonUtils.fromJson(json, FailResponse.class);
                // Only the message is copied here and the failure code is not, so the code keeps
                // whatever value a fresh ApiResponse starts with.
                response.setMessage(failResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public ApiResponse<String> deleteDynamic(String signKey, String id) {
        ApiResponse<String> response = new ApiResponse<>();
        try {
            // The sign covers only the id, which is the single field posted besides the sign.
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);

            String url = "https://circles.example:90/circleMoments/delete";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("id", id);

            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                // Deletion has no payload, so success is signaled by code 200 alone.
                response.setCode(200);
            } else {
                FailResponse failResponse = GsonUtils.fromJson(json, FailResponse.class);
                response.setCode(failResponse.getCode());
                response.setMessage(failResponse.getMessage());
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public ApiResponse<DynamicListResp> listConcernUserDynamics(String signKey, DynamicReq req) {
        ApiResponse<DynamicListResp> response = new ApiResponse<>();
        try {
            // Signed over req.toAttentionMap() rather than toMap(). Only paging and the time
            // window are posted, without circle or user ids.
            String sign = OkGoHelper.getInstance().createSign(req.toAttentionMap(), signKey);
            String url = "https://circles.example:90/circleMoments/concernUserList";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("pageCount", req.getPageCount())
                    .params("pageSize", req.getPageSize())
                    .params("beginTime", req.getBeginTime())
                    .params("endTime", req.getEndTime());
            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                response.setCode(200);
                DynamicListResp dynamicListResp = GsonUtils.fromJson(json, DynamicListResp.class);
                response.setData(dynamicListResp);
            } else {
                FailResponse failResponse = GsonUtils.fromJson(json, FailResponse.class);
                response.setCode(failResponse.getCode());
                response.setMessage(failResponse.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Fetches one moment by reusing the discovery list endpoint filtered by momentsId, with page 1
     * and page size 10 fixed, and returns the first record.
     */
    public ApiResponse<Dynamic> getDynamic(String signKey, String momentsId) {
        ApiResponse<Dynamic> response = new ApiResponse<>();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("momentsId", momentsId);
            // The map repeats exactly the three non-sign fields posted below, with the same
            // values.
            map.put("pageCount", 1);
            map.put("pageSize", 10);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);

            String url = "https://circles.example:90/circleMoments/discoverList";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("momentsId", momentsId)
                    .params("pageCount", 1)
                    .params("pageSize", 10);

            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                DynamicListResp dynamicListResp = GsonUtils.fromJson(json, DynamicListResp.class);
                response.setCode(200);
                List<Dynamic> list = dynamicListResp.getRecords();
                // Zero records still yield code 200 but no data, so callers need to check the data
                // as well as the code.
                if (list != null && !list.isEmpty()) {
                    response.setData(list.get(0));
                }
            } else {
                FailResponse failResponse = GsonUtils.fromJson(json, FailResponse.class);
                response.setCode(failResponse.getCode());
                response.setMessage(failResponse.getMessage());
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public ApiResponse<DynamicListResp> listConcernCircleDynamics(String signKey, DynamicReq req) {
        ApiResponse<DynamicListResp> response = new ApiResponse<>();
        try {
            String url = "https://circles.example:90/circleMoments/concernCircleList";
            // The request builder is kept in a variable so that the sign parameter can be added
            // conditionally before the common fields.
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true);
            // the sign is only sent when a sign key is available
            if (!TextUtils.isEmpty(signKey)) {
                // Like listConcernUserDynamics, this signs over toAttentionMap().
                String sign = OkGoHelper.getInstance().createSign(req.toAttentionMap(), signKey);
                request.params("sign", sign);
            }
            request.params("pageCount", req.getPageCount())
                    .params("pageSize", req.getPageSize())
                    .params("beginTime", req.getBeginTime())
                    .params("endTime", req.getEndTime());
            // Runs synchronously on the calling thread.
            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                response.setCode(200);
                // The code is set before parsing, so a malformed body still leaves code 200 with
                // null data.
                response.setData(GsonUtils.fromJson(json, DynamicListResp.class));
            } else {
                FailResponse failResponse = GsonUtils.fromJson(json, FailResponse.class);
                response.setCode(failResponse.getCode());
                response.setMessage(failResponse.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

}
