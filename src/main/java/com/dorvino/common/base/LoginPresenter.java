package com.dorvino.common.base;

/**
 * Response envelope {code, content, message} whose content is of type T. Despite its name it is
 * not the login screen's presenter.
 */
public class LoginPresenter<T> {
    private int code;
    private T content;
    private String message;

    public T getContent() {
        return content;
    }
}
