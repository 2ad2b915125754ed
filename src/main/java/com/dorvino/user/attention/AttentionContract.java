/*
 * Declares how the follow-list presenter reports back to the screen: with a page of followed
 * users, or with a message to show the user.
 */
package com.dorvino.user.attention;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.AttentionUser;

import java.util.List;

public interface AttentionContract {

    interface AttentionContractView extends BaseView {

        void showMessage(String message);

        void showAttentionList(List<AttentionUser> response);
    }
}
