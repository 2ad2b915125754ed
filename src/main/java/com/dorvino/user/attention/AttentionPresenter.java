/*
 * Loads the follow list page by page. loadList runs the blocking repository call on the io
 * scheduler and handles the reply on the main thread. The shared AttentionListReq carries the page
 * count, and a successful non-empty page advances it only after the view has received the list.
 * That ordering is how isFirstPage tells the view whether to replace or append. initRequest starts
 * over with a fresh request.
 */
package com.dorvino.user.attention;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.AttentionUser;
import com.dorvino.common.data.request.AttentionListReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.user.attention.AttentionContract.AttentionContractView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AttentionPresenter extends BasePresenter<AttentionContractView> {

    private AttentionListReq request;

    public AttentionPresenter(Context context, AttentionContractView view) {
        super(context, view);

        initRequest();
    }

    /**
     * Runs on the io scheduler and reads the shared request as it stands, so the page requested is
     * whatever count the previous replies left.
     */
    private void emitAttentionList(FlowableEmitter<ApiResponse<List<AttentionUser>>> emitter) {
        ApiResponse<List<AttentionUser>> response = UserRepository.getInstance()
                .fetchAttentionList(request);
        emitter.onNext(response);
        emitter.onComplete();
    }

    private void handleListResult(ApiResponse<List<AttentionUser>> response) {
        if (view != null) {
            // Any code other than 200 sends the message to showMessage, which also fails the
            // pending load-more in the activity.
            if (response.getCode() == 200) {
                List<AttentionUser> list = response.getData();
                view.showAttentionList(list);

                // The increment comes after showAttentionList, not before, which keeps isFirstPage
                // true while the first page is being displayed.
                if (list != null && !list.isEmpty()) {
                    request.setPageCount(request.getPageCount() + 1);
                }
            } else {
                view.showMessage(response.getMessage());
            }
        }
    }

    public void initRequest() {
        request = new AttentionListReq();
    }

    public boolean isFirstPage() {
        // True only while the count is exactly 1, i.e. until the first non-empty page has been
        // handled.
        return request.getPageCount() == 1;
    }

    public void loadList() {
        // handleListResult touches the view, so observeOn puts it on the main thread, while the
        // repository call stays on io.
        disposables.add(Flowable.<ApiResponse<List<AttentionUser>>>create(
                this::emitAttentionList,
                BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleListResult));
    }
}
