/*
 * Callback contract through which a join or leave operation on a clique reports either the
 * refreshed clique or an error message.
 */
package com.dorvino.clique.detail;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.Clique;

public interface DetailCallbacks {

    interface DetailCallback extends BaseView {

        /**圈子加入/退出完成*/
        void onCliqueSelected(Clique clique);

        /**圈子选择错误*/
        void onCliqueError(String msg);
    }
}
