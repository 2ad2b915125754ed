/*
 * Sends signed message-center calls to the backend and turns each HTTP reply into an ApiResponse.
 * Each method builds a parameter map and passes it, with the caller's sign key, to
 * OkGoHelper.createSign. It then posts a multipart form carrying that sign plus the same fields,
 * running the request synchronously on the calling thread. A 200 status fills the code and, where
 * there is a payload, data parsed with GsonUtils; any other status is parsed as a FailResponse
 * whose code and message are copied over. Exceptions are printed and swallowed, so each method
 * still returns its result object, with fields left unset if the failure came before they were
 * filled.
 */
package com.dorvino.common.data.message;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Message;
import com.dorvino.common.data.request.MessagesReq;
import com.dorvino.common.data.response.FailResponse;
import com.dorvino.common.data.response.MessagesResp;
import com.dorvino.common.data.response.UnreadMessageCountResp;
import com.dorvino.common.utils.GsonUtils;
import com.dorvino.common.utils.OkGoHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

class MessageApi {
    /**
     * Takes the unread count from the content field of an UnreadMessageCountResp and converts it
     * with Integer.valueOf. The sign is made over an empty map because the form carries no field
     * besides the sign.
     */
    public ApiResponse<Integer> getUnreadCount(String signKey) {

        ApiResponse<Integer> result = new ApiResponse<>();
        try {
            Map<String, Object> params = new HashMap<>();
            String sign = OkGoHelper.getInstance().createSign(params, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/user/messageUnreadCount")
                    .isMultipart(true)
                    .params("sign", sign);
            Response response = request.execute();
            // The body is read once, before the status check, because both branches parse it.
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                UnreadMessageCountResp resp = GsonUtils.fromJson(content, UnreadMessageCountResp.class);
                result.setData(Integer.valueOf(resp.getContent()));
            } else {
                FailResponse resp = GsonUtils.fromJson(content, FailResponse.class);
                result.setCode(resp.getCode());
                result.setMessage(resp.getMessage());
            }
        } catch (Exception e) {
            // The code is set before parsing, so a parse or conversion failure leaves a result
            // with code 200 and null data.
            e.printStackTrace();
        }
        return result;
    }
    /**
     * The sign is computed over req.toMap(), while the form itself carries only pageCount and
     * pageSize beside the sign. On 200 the data is the records list of a MessagesResp.
     */
    public ApiResponse<List<Message>> getMessages(String signKey, MessagesReq req) {
        ApiResponse<List<Message>> result = new ApiResponse<>();
        try {
            Map<String, Object> params = req.toMap();
            String sign = OkGoHelper.getInstance().createSign(params, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/user/messageList")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("pageCount",req.getPageCount())
                    .params("pageSize",req.getPageSize());

            Response response = request.execute();
            String content = response.body().string();
            if (response.code() == 200) {
                result.setCode(response.code());
                MessagesResp messagesResp = GsonUtils.fromJson(content, MessagesResp.class);
                result.setData(messagesResp.getRecords());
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
     * Sets the message with the given id to Message.Status.READ, putting the same id and status
     * into both the sign map and the form. On success only the code is set and data stays null.
     */
    public ApiResponse<List<Message>> markMessageRead(String signKey, String id) {
        ApiResponse<List<Message>> result = new ApiResponse<>();
        try {
            Map<String,Object> map = new HashMap<>();
            map.put("id",id);
            map.put("status",Message.Status.READ);
            String sign = OkGoHelper.getInstance().createSign(map, signKey);
            PostRequest<String> request = OkGo.<String>post("https://backend.example:90/user/updateMessage")
                    .isMultipart(true)
                    .params("sign", sign)
                    .params("id",id)
                    .params("status",Message.Status.READ);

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
