/*
 * Response shape for fan and follow counts, built without BaseResponse: a code, a message and a
 * content object holding two CommonCount values.
 */
package com.dorvino.common.data.response;

import com.dorvino.common.data.entity.CommonCount;

public class FansAttentionResp {
    private int code;
    private Data content;
    private String message;

    public int getCode() {
        return code;
    }

    public Data getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups the fans count and the follow count; either one stays null until it is set, so
     * callers should check before reading.
     */
    public static class Data {
        private CommonCount fans;
        private CommonCount follow;

        public CommonCount getFans() {
            return fans;
        }

        public CommonCount getFollow() {
            return follow;
        }

        public void setFans(CommonCount fans) {
            this.fans = fans;
        }

        public void setFollow(CommonCount follow) {
            this.follow = follow;
        }
    }
}
