/*
 * Declares the callbacks the messages screen gets for list pages, load errors, and a successful
 * mark-read.
 */
package com.dorvino.user.message;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.Message;

import java.util.List;

public interface MessagesContract {

    interface MessagesView extends BaseView {

        void showError(String msg);

        void showMessages(List<Message> messageList);

        void showLoadMoreError(String msg);

        void onMarkReadSuccess();
    }
}
