/*
 * Loads the user's messages one page at a time and marks single messages as read. Both go through
 * MessageRepository on the io scheduler, and the results come back on the main thread. One
 * MessagesReq carries the page count between calls: initRequest replaces it, and a successful
 * non-empty page moves it forward. isFirstPage lets the view decide how to show each result.
 */
package com.dorvino.user.message;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

public class MessagesPresenter extends BasePresenter<MessagesContract.MessagesView> {

    /**
     * Holds the paging state; it is created in the constructor, so loadMessages can be called
     * straight after construction.
     */
    private MessagesReq request;

    public MessagesPresenter(Context context, MessagesContract.MessagesView view) {
        super(context, view);
        initRequest();
    }

    public void loadMessages() {
        disposables.add(Flowable.<ApiResponse>create(this::emitMessages, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onMessageListResult));
    }

    public void markAsRead(String id) {
        disposables.add(Flowable.<ApiResponse>create(emitter -> emitMarkAsRead(id, emitter), BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onMarkReadResult));
    }

    private static void emitMarkAsRead(String id, FlowableEmitter<ApiResponse> emitter) {
        emitter.onNext(MessageRepository.getInstance().markMessageRead(id));
        emitter.onComplete();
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

    private void emitMessages(FlowableEmitter<ApiResponse> emitter) {
        emitter.onNext(MessageRepository.getInstance().getMessages(request));
        emitter.onComplete();
    }

    /**
     * Hands the list to the view before moving the page forward, so the view's isFirstPage check
     * still describes the page that arrived.
     */
    private void onMessageListResult(ApiResponse result) {
        if (view != null) {
            if (result.getCode() == 200) {
                List<Message> list = (List<Message>) result.getData();
                view.showMessages(list);
                // The page count goes up only when rows arrived, so after an empty page the next
                // load-more asks for the same page number again.
                if (list != null && !list.isEmpty()) {
                    int pageCount = request.getPageCount();
                    request.setPageCount(pageCount + 1);
                }
            } else {
                // A list failure from any page goes to showLoadMoreError, which decides from
                // isFirstPage whether to flag load-more as failed.
                view.showLoadMoreError(result.getMessage());
            }
        }
    }

    /**
     * True while the request's page count is 1, which holds until the first non-empty page has
     * been received.
     */
    public boolean isFirstPage() {
        return request.getPageCount() == 1;
    }
}
