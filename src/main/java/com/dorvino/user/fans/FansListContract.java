/*
 * Declares the callbacks the fans presenter uses to hand a page of fans, or an error message, to
 * its screen.
 */
package com.dorvino.user.fans;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.AttentionUser;

import java.util.List;

public interface FansListContract {
    interface FansListView extends BaseView {
        void showList(List<AttentionUser> data);

        void showError(String errorMsg);
    }
}
