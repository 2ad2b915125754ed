package com.dorvino.clique.mapping;

import android.text.TextUtils;

import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.response.DynamicListResp;
import com.dorvino.dynamic.adapter.DynamicItem;

import java.util.ArrayList;
import java.util.List;

public class DynamicListMapper {

    public static ApiResponse<List<DynamicItem>> mapDynamics(ApiResponse<DynamicListResp> resp) {
        ApiResponse<List<DynamicItem>> response = new ApiResponse<>();
        List<DynamicItem> items = new ArrayList<>();
        DynamicListResp data = resp.getData();
        if (data != null) {
            List<Dynamic> records = data.getRecords();
            if (records != null) {
                for (Dynamic record : records) {
                    if (record != null) {
                        DynamicItem item = null;
                        ArrayList<String> pictures = new ArrayList<>();
                        // 条目类型按连续填写的图片数量区分：1 张为 2，2 张为 3，3 张为 4，4 张为 5，其余为 1
                        if (!TextUtils.isEmpty(record.getPictureUrl1()) && TextUtils.isEmpty(record.getPictureUrl2()) && TextUtils.isEmpty(record.getPictureUrl3()) && TextUtils.isEmpty(record.getPictureUrl4())) {
                            item = new DynamicItem(2);
                            pictures.add(record.getPictureUrl1());
                        } else if (!TextUtils.isEmpty(record.getPictureUrl1()) && !TextUtils.isEmpty(record.getPictureUrl2()) && TextUtils.isEmpty(record.getPictureUrl3()) && TextUtils.isEmpty(record.getPictureUrl4())) {
                            item = new DynamicItem(3);
                            pictures.add(record.getPictureUrl1());
                            pictures.add(record.getPictureUrl2());
                        } else if (!TextUtils.isEmpty(record.getPictureUrl1()) && !TextUtils.isEmpty(record.getPictureUrl2()) && !TextUtils.isEmpty(record.getPictureUrl3()) && TextUtils.isEmpty(record.getPictureUrl4())) {
                            item = new DynamicItem(4);
                            pictures.add(record.getPictureUrl1());
                            pictures.add(record.getPictureUrl2());
                            pictures.add(record.getPictureUrl3());
                        } else if (!TextUtils.isEmpty(record.getPictureUrl1()) && !TextUtils.isEmpty(record.getPictureUrl2()) && !TextUtils.isEmpty(record.getPictureUrl3()) && !TextUtils.isEmpty(record.getPictureUrl4())) {
                            item = new DynamicItem(5);
                            pictures.add(record.getPictureUrl1());
                            pictures.add(record.getPictureUrl2());
                            pictures.add(record.getPictureUrl3());
                            pictures.add(record.getPictureUrl4());
                        } else {
                            item = new DynamicItem(1);
                        }
                        item.setDynamic(record);
                        item.setPictures(pictures);
                        items.add(item);
                    }
                }
            }
        }
        response.setData(items);
        response.setCode(resp.getCode());
        response.setMessage(resp.getMessage());
        return response;
    }
}
