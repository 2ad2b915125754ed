/*
 * Binds circle search results (Clique items) to the search_item_circle row, showing each circle's
 * name and its member count followed by the search_people string.
 */
package com.dorvino.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.StringUtils;

import java.util.List;

public class SearchCircleAdapter extends BaseQuickAdapter<Clique, BaseViewHolder> {
    public SearchCircleAdapter(List<Clique> data) {
        super(R.layout.search_item_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Clique clique) {
        // A null entry binds nothing, so a recycled row keeps whatever text it showed before.
        if (clique != null) {
            helper.setText(R.id.contentTV, StringUtils.nullToEmpty(clique.getCircleName()));

            int countPeople = clique.getCountPeople();
            helper.getView(R.id.numberTV);
            // The count and the resource text are joined with no separator, so a count of 12
            // renders as "12" immediately followed by that string.
            helper.setText(R.id.numberTV, countPeople + mContext.getResources().getString(R.string.search_people));
        }
    }
}
