package com.dorvino.user.message;

import a.a.f_2;
import a.a.g_2;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Message;
import com.dorvino.common.data.message.MessageRepository;
import com.dorvino.common.data.request.MessagesReq;

import java.util.List;

/**
 * 我的消息
 */

public class MessagesPresenter extends BasePresenter<MessagesContract.View2> {

    /**
     * Holds the page count. It is replaced by initRequest on refresh and advanced after each
     * non-empty page.
     */
    private MessagesReq request;

    public MessagesPresenter(Context context, MessagesContract.View2 view) {
        super(context, view);
        // A fresh request is needed before the first loadMessages call, which reads its page
        // count.
        initRequest();
    }

    public void loadMessages() {
        disposables.a(f_2.<ApiResponse>a(this::emitUserInfo, a.a.a_2.BUFFER)
            .b(a.a.i.a_2.b())
            .a(a.a.a.b.a_2.a())
            .a(this::onMessageListResult));
    }

    public void markAsRead(String id) {
        // There is no loading indicator; success is reported back only through onMarkReadSuccess.
        disposables.a(f_2.<ApiResponse>a(emitter -> emitMarkAsRead(id, emitter), a.a.a_2.BUFFER)
            .b(a.a.i.a_2.b())
            .a(a.a.a.b.a_2.a())
            .a(this::onMarkReadResult));
    }

    private static void emitMarkAsRead(String id, g_2<ApiResponse> emitter) {
        emitter.a(MessageRepository.getInstance().markMessageRead(id));
        emitter.a();
    }

    private void onMarkReadResult(ApiResponse result) {
        if (view != null) {
            if (result.getCode() == 200) {
                view.onMarkReadSuccess();
            } else {
                view.showError(result.getMessage());
            }
        }
    }

    public void initRequest() {
        request = new MessagesReq();
    }

    private void emitUserInfo(g_2<ApiResponse> emitter) {
        emitter.a(MessageRepository.getInstance().getMessages(request));
        emitter.a();
    }

    private void onMessageListResult(ApiResponse result) {
        if (view != null) {
            if (result.getCode() == 200) {
                List<Message> list = (List<Message>) result.getData();
                view.showMessages(list);
                // The page advances only when items came back, so an empty reply leaves the next
                // request on the same page.
                if (list != null && !list.isEmpty()) {
                    int pageCount = request.getPageCount();
                    request.setPageCount(pageCount + 1);
                }
            } else {
                // Any failed load, including the first page, is reported as a load-more error.
                view.showLoadMoreError(result.getMessage());
            }
        }
    }

    /**
     * Assumes a new MessagesReq starts at page count 1.
     */
    public boolean isFirstPage() {
        return request.getPageCount() == 1;
    }
}
