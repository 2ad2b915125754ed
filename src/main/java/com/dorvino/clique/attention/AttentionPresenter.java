package com.dorvino.clique.attention;

import a.a.f_2;
import a.a.g_2;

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
        disposables.a(
                f_2.a(this::emitUserInfo, a.a.a_2.BUFFER)
                        .b(a.a.i.a_2.b())
                        .a(a.a.a.b.a_2.a())
                        .a(this::onDynamicsLoaded)
        );

    }

    private void emitUserInfo(g_2<ApiResponse<List<DynamicItem>>> emitter) {
        emitter.a(DynamicListMapper.mapDynamics(DynamicRepository.getInstance().listConcernUsers(request)));
        emitter.a();
    }

    public boolean isFirstPage() {
        return request.getPageCount() == 1;
    }

    public void initRequest() {
        request = new DynamicReq();
    }
}
