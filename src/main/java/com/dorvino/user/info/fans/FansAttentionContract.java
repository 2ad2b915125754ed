/*
 * Declares the callbacks a view implements so FansAttentionPresenter can hand it fan data, a list
 * of dynamics, the current user, a total count, labels and error text.
 */
package com.dorvino.user.info.fans;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.Label;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.response.FansAttentionResp;
import com.dorvino.user.info.DynamicItem;

import java.util.List;

public interface FansAttentionContract {
    interface FansAttentionView extends BaseView {

        void showFansData(FansAttentionResp.Data data);

        void showDynamics(List<DynamicItem> data);

        void showUserInfo(UserInfo userInfo);

        void showTotal(Integer total);

        void showLabels(List<Label> labels);

        void showMessage(String message);

    }
}
