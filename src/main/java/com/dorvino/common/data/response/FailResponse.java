package com.dorvino.common.data.response;

/**
 * Body of a non-200 answer: an error code and the message shown to the user.
 */
public class FailResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
