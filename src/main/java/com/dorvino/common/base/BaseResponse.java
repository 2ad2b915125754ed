package com.dorvino.common.base;

/**
 * Response envelope {code, content, message} whose content is of type T.
 */
public class BaseResponse<T> {
    private int code;
    private T content;
    private String message;

    public T getContent() {
        return content;
    }
}
