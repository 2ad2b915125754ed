package com.dorvino.clique.attention;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.clique.mapping.DynamicListMapper;
import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.request.DynamicReq;
import com.dorvino.dynamic.adapter.DynamicItem;

import java.util.List;

public class AttentionPresenter extends BasePresenter<AttentionContract.AttentionView> {

    private DynamicReq request;

    public AttentionPresenter(Context context, AttentionContract.AttentionView view) {
        super(context, view);
        initRequest();
    }

    private void onDynamicsLoaded(ApiResponse<List<DynamicItem>> response) {
        if (view != null) {
            if (response.getCode() == 200) {
                List<DynamicItem> dynamics = response.getData();
                view.showDynamics(dynamics);
                if (dynamics != null && !dynamics.isEmpty()) {
                    int pageCount = request.getPageCount();
                    request.setPageCount(++pageCount);
                }
            } else {
                view.showError(response.getMessage());
            }

        }
    }

    public void loadDynamics() {
        disposables.add(
                Flowable.<ApiResponse<List<DynamicItem>>>create(this::emitDynamics, BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDynamicsLoaded)
        );

    }

    private void emitDynamics(FlowableEmitter<ApiResponse<List<DynamicItem>>> emitter) {
        emitter.onNext(DynamicListMapper.mapDynamics(DynamicRepository.getInstance().listConcernUserDynamics(request)));
        emitter.onComplete();
    }

    public boolean isFirstPage() {
        return request.getPageCount() == 1;
    }

    public void initRequest() {
        request = new DynamicReq();
    }
}
