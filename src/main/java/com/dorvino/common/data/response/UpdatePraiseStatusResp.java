/*
 * Result of changing the praise state of a moment: the ids of the record, moment and user, its
 * creation time and status, and the endorse count.
 */
package com.dorvino.common.data.response;

public class UpdatePraiseStatusResp {
    private String createTime;
    /**
     * endorseCount is a String, so a caller must parse it before counting; a null or non-numeric
     * value makes Integer.parseInt throw.
     */
    private String endorseCount;
    private String id;
    private String momentsId;
    private String status;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getEndorseCount() {
        return endorseCount;
    }

    public String getId() {
        return id;
    }

    public String getMomentsId() {
        return momentsId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndorseCount(String endorseCount) {
        this.endorseCount = endorseCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
