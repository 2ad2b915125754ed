/*
 * View contract for a clique detail screen. Besides the dynamic list it inherits, it shows a
 * clique, the first clique a lookup finds, or error text from either the lookup or the join/leave
 * step.
 */
package com.dorvino.clique.detail;

import com.dorvino.clique.mapping.DynamicListView;
import com.dorvino.common.data.entity.Clique;

public interface DetailContract {

    /**圈子描述的UI接口*/
    interface DetailView extends DynamicListView {

        /**展示圈子*/
        void showClique(Clique clique);

        /**展示查找到的第一个圈子*/
        void showFirstClique(Clique clique);

        /**展示圈子错误*/
        void showCliqueError(String msg);

        /**展示圈子错误*/
        void showCircleError(String msg);
    }
}
