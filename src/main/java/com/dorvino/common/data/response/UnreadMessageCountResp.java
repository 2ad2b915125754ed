/*
 * Response carrying the unread message count as the int content, alongside a code and a message;
 * content stays 0 until it is set.
 */
package com.dorvino.common.data.response;

public class UnreadMessageCountResp {

    private int code;
    private int content;
    private String message;

    public int getCode() {
        return code;
    }

    public int getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
