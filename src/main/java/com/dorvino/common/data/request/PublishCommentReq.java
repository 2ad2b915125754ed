/*
 * Holds a comment to publish on a moment and turns it into a key/value map for a request.
 */
package com.dorvino.common.data.request;

import java.util.HashMap;
import java.util.Map;

public class PublishCommentReq {
    private String momentsId;
    private String text;
    private String atReplyId;

    public String getAtReplyId() {
        return atReplyId;
    }

    public String getMomentsId() {
        return momentsId;
    }

    public String getText() {
        return text;
    }

    public void setAtReplyId(String atReplyId) {
        this.atReplyId = atReplyId;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The keys match the field names, and a null field such as a missing atReplyId is still put in
     * with a null value, since HashMap accepts nulls.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("momentsId", momentsId);
        map.put("text", text);
        map.put("atReplyId", atReplyId);
        return map;
    }
}
