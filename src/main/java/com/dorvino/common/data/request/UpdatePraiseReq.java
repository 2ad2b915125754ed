/*
 * Names a moment and the praise status to give it; toMap copies both into a new map.
 */
package com.dorvino.common.data.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Praise or un-praise a moment: status "10B" praises, "10A" cancels.
 */
public class UpdatePraiseReq {
    private String momentsId;
    private String status;

    public String getMomentsId() {
        return momentsId;
    }

    public String getStatus() {
        return status;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public void setStatus(String status) {
        // Stored as given; nothing here limits status to the two codes.
        this.status = status;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("momentsId", momentsId);
        map.put("status", status);
        return map;
    }
}
