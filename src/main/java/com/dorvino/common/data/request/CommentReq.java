/*
 * Carries the page and the moment whose comments are wanted; the caller sets momentsId and
 * advances pageCount, and toMap builds the parameters from them.
 */
package com.dorvino.common.data.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Paged request for the comments of one moment. Paging starts at page 1.
 */
public class CommentReq {
    private int pageCount = 1;
    private int pageSize = 10;
    private String momentsId;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getMomentsId() {
        return momentsId;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCount", pageCount);
        map.put("pageSize", pageSize);
        // Put even when unset, so the map then holds momentsId mapped to null.
        map.put("momentsId", momentsId);
        return map;
    }
}
