/*
 * Feeds the search screen with circles linked to the current user and a paged list of dynamics.
 * Each load runs its emitter on the io scheduler and hands the single response to a main-thread
 * handler that forwards it to the view, and subscriptions go into the inherited disposables. The
 * DynamicReq field holds the shared paging state: loadDynamics reads it, each non-empty page
 * advances it, resetPageCount returns it to page 1, and initRequest replaces it. The circle load
 * builds its own request and does not touch paging.
 */
package com.dorvino.clique.search;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.clique.mapping.DynamicListMapper;
import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.data.request.DynamicReq;
import com.dorvino.common.data.request.SearchCircleReq;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView> {

    /**
     * Read by emitDynamics on the io thread and updated by onDynamicsLoaded on the main thread.
     */
    private DynamicReq request;

    public SearchPresenter(Context context, SearchContract.SearchView view) {
        super(context, view);
        initRequest();
    }

    /**加载动态*/
    public void loadDynamics(){
        // The emitter calls listConcernCircleDynamics with the shared request, so the page count it reads is
        // the one left by the previous load.
        disposables.add(Flowable.<ApiResponse>create(this::emitDynamics, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDynamicsLoaded));
    }

    /**第一页数据*/
    public boolean isFirstPage(){
        return request.getPageCount() == 1;
    }

    /**初始化请求对象*/
    public void initRequest(){
        request = new DynamicReq();
    }

    /**加载圈子*/
    public void loadCircles(){
        // The emitter loads the current user's circles, at most 50 per request.
        disposables.add(Flowable.<ApiResponse<List<Clique>>>create(SearchPresenter::emitCircles, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCirclesLoaded));
    }

    /**显示圈子信息*/
    private void onCirclesLoaded(ApiResponse<List<Clique>> response){
        if(view != null){
            // The response code is not checked here, unlike the dynamics handler. A failed search,
            // or the default response when there is no user, reaches showCircles with whatever
            // data it carries, possibly null.
            view.showCircles(response.getData());
        }
    }

    /**获取圈子数据*/
    private static void emitCircles(FlowableEmitter<ApiResponse<List<Clique>>> emitter) {
        // Emitted unchanged when getCurrentUser returns null, in which case no search is made.
        ApiResponse<List<Clique>> data = new ApiResponse<>(); //返回的数据封装
        SearchCircleReq request = new SearchCircleReq(); //圈子查询请求
        request.setPageSize(50);
        UserRepository repository = UserRepository.getInstance();
        UserInfo userInfo = repository.getCurrentUser(); //拿出当前登录的用户
        if(userInfo != null){
            request.setUserId(userInfo.getUserId());
            CliqueRepository cliqueRepository = CliqueRepository.getInstance();
            data = cliqueRepository.searchCliques(request); //拿取圈子数据
        }
        emitter.onNext(data);
        emitter.onComplete();
    }

    /**发送当前用户的动态*/
    private void emitDynamics(FlowableEmitter<ApiResponse> emitter) {
        DynamicRepository repository = DynamicRepository.getInstance();
        // Fetches through listConcernCircleDynamics, whereas the other presenters use
        // listDynamics, with the same mapping step.
        emitter.onNext(DynamicListMapper.mapDynamics(repository.listConcernCircleDynamics(request)));
        emitter.onComplete();
    }

    /**显示动态信息*/
    private void onDynamicsLoaded(ApiResponse response) {
        if(view != null) {
            // A failed page leaves the page count unchanged, so the next call asks for it again.
            if(response.getCode() != 200) {
                view.showError(response.getMessage());
                return;
            }
            List data = (List) response.getData();
            view.showDynamics(data);
            /*如果当前加载了一页数据，则页数加一*/
            if(data != null && !data.isEmpty()) {
                // For example, page 1 returning items moves the count to 2; an empty page 2 keeps
                // it at 2.
                int currentPage = request.getPageCount();
                request.setPageCount(currentPage + 1);
            }
        }
    }

    /**重置页数*/
    public void resetPageCount(){
        // Only the page number returns to 1; other request fields stay, whereas initRequest builds
        // a new object.
        request.setPageCount(1);
    }
}
