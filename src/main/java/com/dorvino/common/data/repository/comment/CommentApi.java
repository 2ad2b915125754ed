/*
 * Sends two signed, blocking multipart POST requests for comments: listing the replies of a moment
 * and publishing a reply. Each method signs req.toMap() with the caller's key through OkGoHelper
 * and reads the body once. On HTTP 200 it sets code 200, plus the parsed records when listing, and
 * other statuses take code and message from a FailResponse. Exceptions are printed and the partly
 * filled response is returned.
 */
package com.dorvino.common.data.repository.comment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Comment;
import com.dorvino.common.data.request.CommentReq;
import com.dorvino.common.data.request.PublishCommentReq;
import com.dorvino.common.data.response.CommentListResp;
import com.dorvino.common.data.response.FailResponse;
import com.dorvino.common.utils.GsonUtils;
import com.dorvino.common.utils.OkGoHelper;

import java.util.List;

import okhttp3.Response;

class CommentApi {

    public ApiResponse<List<Comment>> listComments(String signKey, CommentReq req) {
        ApiResponse<List<Comment>> response = new ApiResponse<>();
        try {
            String sign = OkGoHelper.getInstance().createSign(req.toMap(), signKey);

            String url = "https://circles.example:90/circleMoments/replyList";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("pageCount", req.getPageCount())
                    .params("pageSize", req.getPageSize())
                    .params("momentsId", req.getMomentsId());
            // Runs synchronously and blocks the calling thread until the response arrives.
            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                // The code is set before parsing, so a failed parse leaves code 200 with no
                // records.
                response.setCode(200);
                CommentListResp resp = GsonUtils.fromJson(json, CommentListResp.class);
                response.setData(resp.getRecords());
            } else {
                FailResponse failResponse = GsonUtils.fromJson(json, FailResponse.class);
                response.setCode(failResponse.getCode());
                response.setMessage(failResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public ApiResponse<String> publishComment(String signKey, PublishCommentReq req) {
        ApiResponse<String> response = new ApiResponse<>();
        try {
            String sign = OkGoHelper.getInstance().createSign(req.toMap(), signKey);

            String url = "https://circles.example:90/circleMoments/reply";
            PostRequest request = OkGo.<String>post(url)
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("momentsId", req.getMomentsId())
                    .params("atReplyId", req.getAtReplyId())
                    .params("text", req.getText());
            Response res = request.execute();
            String json = res.body().string();
            if (res.code() == 200) {
                // Publishing returns no payload, so callers see only the code.
                response.setCode(200);
            } else {
                FailResponse failResponse = GsonUtils.fromJson(json, FailResponse.class);
                response.setCode(failResponse.getCode());
                response.setMessage(failResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
