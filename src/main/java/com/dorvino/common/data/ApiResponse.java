/*
 * Generic holder for a server reply: an integer code, a message and a typed payload, all filled
 * through setters.
 */
package com.dorvino.common.data;

/**
 * @Description 服务端响应包装类
 */
public class ApiResponse<T> {
    private int code;
    /**
     * This default message stays whenever the reply never sets one.
     */
    private String message = "服务端未响应";
    private T data;

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
