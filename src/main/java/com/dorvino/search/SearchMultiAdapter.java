/*
 * Renders the recommendation list that SearchPresenter builds. The constructor registers one
 * layout per item type, and convert fills in only category rows and circle rows. Title and end
 * rows (types 1 and 4) are shown as their layouts inflate, with no data bound.
 */
package com.dorvino.search;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.CliqueCategory;
import com.dorvino.common.utils.StringUtils;

import java.util.List;

public class SearchMultiAdapter extends BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder> {

    public SearchMultiAdapter(List<SearchItem> data) {
        super(data);

        // These type numbers must match the ones SearchPresenter gives each SearchItem, or a row
        // will not find its layout here.
        addItemType(1, R.layout.search_multi_recom_title);
        addItemType(2, R.layout.search_multi_recom_category);
        addItemType(3, R.layout.search_multi_recom_circle);
        addItemType(4, R.layout.search_multi_recom_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {
        switch (item.getItemType()) {
            case 2:
                bindCategory(helper, item);
                break;
            case 3:
                bindCircle(helper, item);
                break;
        }
    }

    private void bindCategory(BaseViewHolder helper, SearchItem item) {
        CliqueCategory category = item.getCategory();
        // A category row with no category binds nothing, so a recycled view keeps the text it last
        // showed.
        if (category != null) {
            helper.setText(R.id.categoryTV, StringUtils.nullToEmpty(category.getName()));
        }
    }

    private void bindCircle(BaseViewHolder helper, SearchItem item) {
        Clique clique = item.getCircle();
        if (clique != null) {
            // Circle rows bind the same way as in SearchCircleAdapter: the name is made null-safe,
            // and the count is followed directly by the search_people text.
            helper.setText(R.id.contentTV, StringUtils.nullToEmpty(clique.getCircleName()));

            int countPeople = clique.getCountPeople();
            helper.getView(R.id.numberTV);
            helper.setText(R.id.numberTV, countPeople + mContext.getResources().getString(R.string.search_people));
        }
    }
}
