package com.dorvino.common.data.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Paged request for moment lists, optionally narrowed to one circle or one author. Paging starts
 * at page 1.
 */
public class DynamicReq {
    private int pageCount = 1;
    private int pageSize = 10;
    private String circleId;
    private String userId;
    private String beginTime;
    private String endTime;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getUserId() {
        return userId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The fields sent to the discover list; null values are left out of the signature.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCount", pageCount);
        map.put("pageSize", pageSize);
        map.put("circleId", circleId);
        map.put("userId", userId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        return map;
    }

    /**
     * The fields sent to the followed-users and joined-circles lists, which take no filter.
     */
    public Map<String, Object> toAttentionMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCount", pageCount);
        map.put("pageSize", pageSize);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        return map;
    }
}
