/*
 * Declares the callbacks the search presenter uses to hand the screen a circle result list, the
 * grouped recommendation list, or an error message.
 */
package com.dorvino.search;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.Clique;

import java.util.List;

public interface SearchContract {

    interface SearchContractView extends BaseView {

        void showCircleList(List<Clique> response);

        void showRecommendList(List<SearchItem> items);

        void showError(String message);
    }
}
