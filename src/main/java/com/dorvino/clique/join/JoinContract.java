/*
 * View contract for the join screen: a list of cliques to display, and text to show as a message.
 */
package com.dorvino.clique.join;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.Clique;

import java.util.List;

public interface JoinContract {

    /**加入圈子UI层*/
    interface JoinView extends BaseView {

        /*展示信息*/
        void showMessage(String msg);

        /* 展示当前用户的可加入的圈子 */
        void showCliques(List<Clique> data);
    }
}
