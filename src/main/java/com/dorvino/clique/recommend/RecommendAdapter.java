package com.dorvino.clique.recommend;

import com.a.a.a.a.b_2;
import com.a.a.a.a.c_2;
import com.dorvino.clique.R;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.StringUtils;

import java.util.List;

/**
 * Binds each Clique to the clique_item_clique row layout.
 */
public class RecommendAdapter extends b_2<Clique, c_2> {

    public RecommendAdapter(List<Clique> data) {
        super(R.layout.clique_item_clique, data);
    }

    @Override
    protected void a(c_2 helper, Clique item) {
        // A null item leaves the row's views as they were.
        if (item != null) {
            helper.a(R.id.contentTV, StringUtils.nullToEmpty(item.getCircleName()));

            int memberCount = item.getCountPeople();
            helper.a(R.id.numberTV);
            // The count is shown with the localized unit appended, e.g. 12 with the unit string
            // gives "12" followed by that unit.
            helper.a(R.id.numberTV, memberCount + b.getResources().getString(R.string.clique_people) );

        }
    }

}
