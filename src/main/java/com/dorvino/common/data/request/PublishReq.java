/*
 * Collects the fields of a new moment through setters and turns them into a parameter map with
 * toMap. Each picture slot is set on its own; nothing here orders the slots, checks that earlier
 * ones are filled or limits the text.
 */
package com.dorvino.common.data.request;

import java.util.HashMap;
import java.util.Map;

/**
 * A new moment: its text, an optional circle and up to four uploaded picture URLs. Unused
 * fields stay null and are not sent.
 */
public class PublishReq {
    private String circleId;
    private String text;
    private String pictureUrl1;
    private String pictureUrl2;
    private String pictureUrl3;
    private String pictureUrl4;

    public String getCircleId() {
        return circleId;
    }

    public String getText() {
        return text;
    }

    public String getPictureUrl1() {
        return pictureUrl1;
    }

    public String getPictureUrl2() {
        return pictureUrl2;
    }

    public String getPictureUrl3() {
        return pictureUrl3;
    }

    public String getPictureUrl4() {
        return pictureUrl4;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPictureUrl1(String pictureUrl1) {
        this.pictureUrl1 = pictureUrl1;
    }

    public void setPictureUrl2(String pictureUrl2) {
        this.pictureUrl2 = pictureUrl2;
    }

    public void setPictureUrl3(String pictureUrl3) {
        this.pictureUrl3 = pictureUrl3;
    }

    public void setPictureUrl4(String pictureUrl4) {
        this.pictureUrl4 = pictureUrl4;
    }

    /**
     * Always holds all six keys; a field never set maps to null, since HashMap accepts null
     * values, so whatever sends the map decides how nulls are treated.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("circleId", circleId);
        map.put("text", text);
        map.put("pictureUrl1", pictureUrl1);
        map.put("pictureUrl2", pictureUrl2);
        map.put("pictureUrl3", pictureUrl3);
        map.put("pictureUrl4", pictureUrl4);
        return map;
    }
}
