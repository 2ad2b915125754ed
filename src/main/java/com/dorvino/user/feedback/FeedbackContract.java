/*
 * Declares the callbacks the feedback presenter uses to toggle a loading state and to report
 * whether submission succeeded.
 */
package com.dorvino.user.feedback;

import com.dorvino.common.base.BaseView;

public interface FeedbackContract {
    interface FeedbackView extends BaseView {
        void showLoading();

        void hideLoading();

        void showSuccess();

        void showError(String errorMsg);
    }
}
