/*
 * Declares the callbacks the user-edit screen's view offers its presenter: user info and label
 * display, loading state, and separate error channels for head upload, label loading, saving,
 * label deletion and other failures.
 */
package com.dorvino.user.modify;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.Label;
import com.dorvino.common.data.entity.UserInfo;

import java.util.List;

public interface ModifyUserContract {
    interface ModifyUserView extends BaseView {
        void showUserInfo(UserInfo userInfo);

        void showLabels(List<Label> labels);

        void showUploadError(String error);

        void showLabelError(String error);

        void hideLoading();

        void showLoading();

        /**
         * ModifyUserPresenter calls this with the updated user after a head image save, while name
         * and introduce saves arrive through showUserInfo.
         */
        void showSaveSuccess(UserInfo userInfo);

        void showSaveError(String error);

        void showDeleteLabelSuccess();

        void showAddLabelSuccess();

        void showDeleteLabelError(String error);

        /**
         * ModifyUserPresenter uses this for failed label adds.
         */
        void showError(String error);
    }
}
