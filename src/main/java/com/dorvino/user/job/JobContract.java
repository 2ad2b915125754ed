/*
 * Declares what the job and trade settings screen must handle: save and update results with a
 * success or failure message, and a loading indicator.
 */
package com.dorvino.user.job;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.UserInfo;

public interface JobContract {
    interface JobView extends BaseView {
        void onSaveSuccess(UserInfo result);

        void onUpdateSuccess(UserInfo result);

        void onSaveFail(String msg);

        void onUpdateFail(String msg);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends com.dorvino.common.base.Presenter {
    }
}
