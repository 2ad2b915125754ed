/*
 * Holds the paging and up to three filters of a circle query; unlike the other paged requests
 * here, pageSize can be changed, and toMap copies all five fields into a new map.
 */
package com.dorvino.common.data.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Paged circle query by name keywords, by member (userId) or by one circle id. Paging starts at
 * page 1.
 */
public class SearchCircleReq {
    private int pageCount = 1;
    private int pageSize = 10;
    private String keywords;
    private String userId;
    private String circleId;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getUserId() {
        return userId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Filters left unset go in as null values; the map does not choose between them, so
        // setting more than one sends them all.
        map.put("pageCount", pageCount);
        map.put("pageSize", pageSize);
        map.put("keywords", keywords);
        map.put("userId", userId);
        map.put("circleId", circleId);
        return map;
    }
}
