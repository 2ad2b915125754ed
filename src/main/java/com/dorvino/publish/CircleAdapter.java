/*
 * Binds each Clique to a publish_item_circle row by showing its circle name, with a null name
 * shown as empty text.
 */
package com.dorvino.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.StringUtils;

import java.util.List;

/**
 * description: 圈子item
 */
public class CircleAdapter extends BaseQuickAdapter<Clique, BaseViewHolder> {
    public CircleAdapter(List<Clique> data) {
        super(R.layout.publish_item_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Clique clique) {
        // A null item leaves the recycled row's earlier text in place.
        if (clique == null) return;
        helper.setText(R.id.contentTV, StringUtils.nullToEmpty(clique.getCircleName()));
    }
}
