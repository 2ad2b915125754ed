/*
 * Sends three blocking multipart POST requests to the circle service: category listing, circle
 * search and a circle status operation. Each method builds a fresh ApiResponse, executes the
 * request on the calling thread and reads the body once. HTTP 200 maps to code 200, plus parsed
 * records for the two list calls, and any other status copies code and message from a FailResponse
 * body. The search and operate calls first compute a sign with OkGoHelper from a field map and the
 * caller's key, while the category list is sent unsigned. Exceptions are printed and the partly
 * filled response is returned instead of thrown.
 */
package com.dorvino.common.data.repository.clique;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.CliqueCategory;
import com.dorvino.common.data.request.SearchCircleReq;
import com.dorvino.common.data.response.FailResponse;
import com.dorvino.common.data.response.RecommendCircleResp;
import com.dorvino.common.data.response.SearchCircleResp;
import com.dorvino.common.utils.GsonUtils;
import com.dorvino.common.utils.LogUtils;
import com.dorvino.common.utils.OkGoHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

class CliqueApi {

    /**
     * Requests page 1 with pageSize and sonPageSize both fixed at 200, and sends no sign.
     */
    public ApiResponse<List<CliqueCategory>> fetchCategories() {
        ApiResponse<List<CliqueCategory>> response = new ApiResponse<>();
        try {
            String url = "https://circles.example:90/circle/circleTypeList";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("pageCount", 1)
                    .params("sonPageSize", 200)
                    .params("pageSize", 200);
            Response res = request.execute();
            // The body is read before the status check so that both the records and the
            // FailResponse fields come from the same string, because an OkHttp body can be
            // consumed only once.
            String json = res.body().string();
            if (res.code() == 200) {
                // The code is set before parsing, so if parsing throws, the response still carries
                // 200 but no data.
                response.setCode(200);
                RecommendCircleResp resp = GsonUtils.fromJson(json, RecommendCircleResp.class);
                response.setData(resp.getRecords());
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

    public ApiResponse<List<Clique>> searchCliques(String signKey, SearchCircleReq req) {
        ApiResponse<List<Clique>> response = new ApiResponse<>();
        try {
            // The sign is computed over req.toMap() with the caller's key before the request is
            // built. The fields posted below are read from the same request object.
            String sign = OkGoHelper.getInstance().createSign(req.toMap(), signKey);

            LogUtils.log("req=" + GsonUtils.toJson(req));
            String url = "https://circles.example:90/circle/circleList";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("pageCount", req.getPageCount())
                    .params("pageSize", req.getPageSize())
                    .params("keywords", req.getKeywords())
                    .params("userId", req.getUserId())
                    .params("circleId", req.getCircleId());

            // execute() is synchronous and blocks the calling thread until the server answers.
            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                response.setCode(200);
                SearchCircleResp resp = GsonUtils.fromJson(json, SearchCircleResp.class);
                response.setData(resp.getRecords());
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

    public ApiResponse<String> operateClique(String signKey, String circleId, String status) {
        ApiResponse<String> response = new ApiResponse<>();
        try {
            Map<String, Object> map = new HashMap<>();
            // The sign map holds exactly circleId and status, the same two fields that are posted
            // besides the sign itself.
            map.put("circleId", circleId);
            map.put("status", status);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);

            String url = "https://circles.example:90/circle/operCircle";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("circleId", circleId)
                    .params("status", status);

            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                // Success carries no payload, so only the code is set.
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

}
