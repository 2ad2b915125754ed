/*
 * Binds each Clique to a row built from clique_item_clique, showing its circle name and its member
 * count followed by the clique_people string.
 */
package com.dorvino.clique.recommend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.clique.R;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.StringUtils;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Clique, BaseViewHolder> {

    public RecommendAdapter(List<Clique> data) {
        super(R.layout.clique_item_clique, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Clique item) {
        // A null item leaves the row's views unchanged.
        if (item != null) {
            helper.setText(R.id.contentTV, StringUtils.nullToEmpty(item.getCircleName()));

            int memberCount = item.getCountPeople();
            helper.getView(R.id.numberTV);
            // The count is joined to the clique_people text with no separator; for example, a
            // count of 12 gives "12" followed directly by that text.
            helper.setText(R.id.numberTV, memberCount + mContext.getResources().getString(R.string.clique_people) );

        }
    }

}
