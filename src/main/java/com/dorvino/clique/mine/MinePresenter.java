/*
 * Feeds a personal page with user info and a paged list of dynamics. Both loads run their emitter
 * on the io scheduler and deliver on the main thread to a handler that forwards to the view, with
 * subscriptions kept in the inherited disposables. The DynamicReq field carries the page count
 * across loadDynamics calls and advances it after each non-empty page. initRequest replaces that
 * field to start paging over.
 */
package com.dorvino.clique.mine;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.clique.mapping.DynamicListMapper;
import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.data.request.DynamicReq;

import java.util.List;

public class MinePresenter extends BasePresenter<MineContract.MineView> {

    /**
     * No page count is set in this class, so whether isFirstPage is true after initRequest depends
     * on DynamicReq's own default.
     */
    private DynamicReq request;

    public MinePresenter(Context context, MineContract.MineView view) {
        super(context, view);
        initRequest();
    }

    /**加载动态*/
    public void loadDynamics(){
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
        // Builds a fresh object instead of resetting fields, so every value from the previous
        // request is dropped.
        request = new DynamicReq();
    }

    /**加载用户信息*/
    public void loadUserInfo(){
        disposables.add(Flowable.<UserInfo>create(MinePresenter::emitUserInfo, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUserInfo));
    }

    /**显示用户信息*/
    private void showUserInfo(UserInfo userInfo){
        if(view != null){
            view.showUserInfo(userInfo);
        }
    }

    /**发送用户信息*/
    private static void emitUserInfo(FlowableEmitter<UserInfo> emitter) {
        UserRepository repository = UserRepository.getInstance();
        UserInfo userInfo = repository.getCurrentUser();
        // A missing user, or one whose status is NOT_WRITE_DATA, becomes an empty UserInfo. This
        // is required because RxJava 2 rejects a null onNext, and it means the view always gets an
        // object.
        if(userInfo == null || UserInfo.Status.NOT_WRITE_DATA.equals(userInfo.getStatus())){
            userInfo = new UserInfo();
        }
        emitter.onNext(userInfo);
        emitter.onComplete();
    }

    /**发送当前用户的动态*/
    private void emitDynamics(FlowableEmitter<ApiResponse> emitter) {
        DynamicRepository repository = DynamicRepository.getInstance();
        // Only the page count on this request is changed by this class; listDynamics receives it
        // as is.
        emitter.onNext(DynamicListMapper.mapDynamics(repository.listDynamics(request)));
        emitter.onComplete();
    }

    /**显示动态信息*/
    private void onDynamicsLoaded(ApiResponse response) {
        if(view != null) {
            if(response.getCode() != 200) {
                // On failure the page count stays put, so the next load asks for the same page.
                view.showError(response.getMessage());
                return;
            }
            List data = (List) response.getData();
            view.showDynamics(data);
            /*如果当前加载了一页数据，则页数加一*/
            if(data != null && !data.isEmpty()) {
                // For example, if pages 1 and 2 both return items, the next load asks for page 3.
                int currentPage = request.getPageCount();
                request.setPageCount(currentPage + 1);
            }
        }
    }

}
