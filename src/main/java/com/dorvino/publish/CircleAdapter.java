package com.dorvino.publish;

import com.a.a.a.a.b_2;
import com.a.a.a.a.c_2;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.StringUtils;

import java.util.List;

/**
 * description: 圈子item
 */
public class CircleAdapter extends b_2<Clique, c_2> {
    public CircleAdapter(List<Clique> data) {
        super(R.layout.publish_item_circle, data);
    }

    @Override
    protected void a(c_2 helper, Clique clique) {
        if (clique == null) return;
        helper.a(R.id.contentTV, StringUtils.nullToEmpty(clique.getCircleName()));
    }
}
