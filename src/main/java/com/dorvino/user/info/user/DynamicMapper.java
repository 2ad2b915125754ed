/*
 * Converts a page of dynamics from the server into list items, choosing each item's view type from
 * its picture URLs. It walks the records in order, skips null ones, and copies the original
 * response code and message onto a new ApiResponse. That way callers can still check for success
 * on the mapped result.
 */
package com.dorvino.user.info.user;

import android.text.TextUtils;

import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.response.DynamicListResp;
import com.dorvino.common.utils.GsonUtils;
import com.dorvino.common.utils.LogUtils;
import com.dorvino.user.info.DynamicItem;

import java.util.ArrayList;
import java.util.List;

public class DynamicMapper {

    /**
     * Never returns a null list: a null body or a null record list yields an empty list that still
     * carries the original code and message.
     */
    public static ApiResponse<List<DynamicItem>> toDynamicItems(ApiResponse<DynamicListResp> response){
        ApiResponse<List<DynamicItem>> itemApiResponse = new ApiResponse<>();
        List<DynamicItem> items = new ArrayList<>();
        DynamicListResp dynamicListResp = response.getData();
        if (dynamicListResp != null) {
            List<Dynamic> records = dynamicListResp.getRecords();
            if (records != null) {
                for (Dynamic record : records) {
                    if (record != null) {
                        DynamicItem item = null;
                        // Filled only in the four picture branches; it stays empty for items
                        // without pictures.
                        ArrayList<String> picList = new ArrayList<>();
                        // the item type follows how many picture URLs are filled in from the first one on
                        if (!TextUtils.isEmpty(record.getPictureUrl1()) && TextUtils.isEmpty(record.getPictureUrl2())
                                && TextUtils.isEmpty(record.getPictureUrl3()) && TextUtils.isEmpty(record.getPictureUrl4())) {
                            // The view type is stored as the enum's ordinal, so reordering
                            // ItemType changes the numbers that items carry.
                            item = new DynamicItem(DynamicItem.ItemType.TYPE_PICTURE1.ordinal());
                            picList.add(record.getPictureUrl1());
                        } else if (!TextUtils.isEmpty(record.getPictureUrl1()) && !TextUtils.isEmpty(record.getPictureUrl2())
                                && TextUtils.isEmpty(record.getPictureUrl3()) && TextUtils.isEmpty(record.getPictureUrl4())) {
                            item = new DynamicItem(DynamicItem.ItemType.TYPE_PICTURE2.ordinal());
                            picList.add(record.getPictureUrl1());
                            picList.add(record.getPictureUrl2());
                        } else if (!TextUtils.isEmpty(record.getPictureUrl1()) && !TextUtils.isEmpty(record.getPictureUrl2())
                                && !TextUtils.isEmpty(record.getPictureUrl3()) && TextUtils.isEmpty(record.getPictureUrl4())) {
                            item = new DynamicItem(DynamicItem.ItemType.TYPE_PICTURE3.ordinal());
                            picList.add(record.getPictureUrl1());
                            picList.add(record.getPictureUrl2());
                            picList.add(record.getPictureUrl3());
                        } else if (!TextUtils.isEmpty(record.getPictureUrl1()) && !TextUtils.isEmpty(record.getPictureUrl2())
                                && !TextUtils.isEmpty(record.getPictureUrl3()) && !TextUtils.isEmpty(record.getPictureUrl4())) {
                            item = new DynamicItem(DynamicItem.ItemType.TYPE_PICTURE4.ordinal());
                            picList.add(record.getPictureUrl1());
                            picList.add(record.getPictureUrl2());
                            picList.add(record.getPictureUrl3());
                            picList.add(record.getPictureUrl4());
                        } else {
                            // Every other combination lands here, including an empty first URL or
                            // a gap. With URL 1 and URL 3 set but URL 2 empty, no branch matches,
                            // so the item gets TYPE_NOT_PICTURE and an empty picture list.
                            item = new DynamicItem(DynamicItem.ItemType.TYPE_NOT_PICTURE.ordinal());
                        }
                        // Each item keeps the full record as well as its picture list.
                        item.setDynamic(record);
                        item.setPictureUrls(picList);
                        items.add(item);
                    }
                }
            }
        }
        // The whole mapped list is serialized to JSON and logged on every call.
        LogUtils.log(GsonUtils.toJson(items));
        itemApiResponse.setData(items);
        itemApiResponse.setCode(response.getCode());
        itemApiResponse.setMessage(response.getMessage());
        return itemApiResponse;
    }

}
