package com.dorvino.common.data.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Paged request for the current user's messages. Paging starts at page 1.
 */
public class MessagesReq {
    private int pageCount = 1;
    private int pageSize = 10;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageCount", pageCount);
        return map;
    }
}
