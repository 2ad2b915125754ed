package com.dorvino.common.data.response;

/**
 * Answer of an image upload; content is the URL of the stored picture.
 */
public class UploadingResp {
    private int code;
    private String content;
    private String message;

    public String getContent() {
        return content;
    }
}
