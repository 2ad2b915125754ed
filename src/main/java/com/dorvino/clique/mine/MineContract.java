/*
 * View contract for a personal page: the inherited dynamic list plus a user profile to display.
 */
package com.dorvino.clique.mine;

import com.dorvino.clique.mapping.DynamicListView;
import com.dorvino.common.data.entity.UserInfo;

public class MineContract {

    interface MineView extends DynamicListView {

        /**显示用户信息*/
        void showUserInfo(UserInfo userInfo);
    }
}
