package com.dorvino.common.base;

import java.util.List;

/**
 * A page of a list: {records, total}. Subclasses fix T, so that Gson knows the record type.
 */
public class BaseListResponse<T> {
    private List<T> records;
    /**
     * Count of all matching records, not only those on this page.
     */
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
