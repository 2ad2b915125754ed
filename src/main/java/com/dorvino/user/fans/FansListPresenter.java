/*
 * Loads the fans list one page at a time. The repository call runs on the io scheduler, and the
 * response is delivered on the Android main thread. The shared request object carries the page
 * counter, which isFirstPage reads and which advances only after a successful page that contains
 * data.
 */
package com.dorvino.user.fans;

import android.content.Context;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.request.AttentionListReq;
import com.dorvino.common.data.user.UserRepository;

import java.util.List;

public class FansListPresenter extends BasePresenter<FansListContract.FansListView> {
    /**
     * Holds the page counter. isFirstPage treats a count of 1 as the first page.
     */
    private AttentionListReq request;

    public FansListPresenter(Context context, FansListContract.FansListView view) {
        super(context, view);
        // Creates the request in the constructor so it is non-null before isFirstPage or loadData
        // is called.
        this.initRequest();
    }

    public void initRequest() {
        this.request = new AttentionListReq();
    }

    public boolean isFirstPage() {
        return this.request.getPageCount() == 1;
    }

    public void loadData() {
        // The subscription is added to the inherited disposables. Each call fetches the page the
        // counter currently points to.
        this.disposables.add(Flowable.<ApiResponse>create(emitter -> this.emitFansList(emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> this.handleListResponse(response)));
    }

    private void emitFansList(FlowableEmitter emitter) {
        // Makes the repository call on the io thread, then emits its single response and
        // completes.
        emitter.onNext(UserRepository.getInstance().fetchFansList(request));
        emitter.onComplete();
    }

    private void handleListResponse(ApiResponse response) {
        if (this.view != null) {
            // A code of 200 counts as success; any other code sends the response message to
            // showError.
            if (response.getCode() == 200) {
                List listData = (List)response.getData();
                ((FansListContract.FansListView)this.view).showList(listData);
                // The counter advances only after showList has run and only for a non-empty page.
                // A null or empty page leaves it unchanged, so the same page would be requested
                // again.
                if (listData != null && !listData.isEmpty()) {
                    int pageCount = this.request.getPageCount();
                    this.request.setPageCount(pageCount + 1);
                }
            } else {
                ((FansListContract.FansListView)this.view).showError(response.getMessage());
            }
        }

    }
}
