/*
 * Drives a clique detail screen with three jobs: a paged list of dynamics for one circle, a lookup
 * of the circle by id, and joining or leaving it. Each load builds a Flowable whose emitter calls
 * a repository on the io scheduler, then passes the single response to a main-thread handler that
 * forwards it to the view. Every subscription goes into the inherited disposables. The DynamicReq
 * field is shared state: setCircleId and resetPageCount shape it, loadDynamics reads it, and each
 * non-empty page advances its page count. The join/leave path works the same way as DetailLoader
 * and refreshes the clique after a successful operation.
 */
package com.dorvino.clique.detail;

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
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.request.DynamicReq;
import com.dorvino.common.data.request.SearchCircleReq;

import java.util.List;

public class DetailPresenter extends BasePresenter<DetailContract.DetailView> {

    /**
     * Reused across loads so the circle id and page count persist between pages; it is never
     * replaced after construction.
     */
    private DynamicReq request = new DynamicReq();

    public DetailPresenter(Context context, DetailContract.DetailView view) {
        super(context, view);
        // Starts at page 1, so isFirstPage is true before the first load.
        resetPageCount();
    }

    public void loadDynamics() {
        // The emitter lists dynamics for the request's circle id.
        disposables.add(Flowable.<ApiResponse>create(this::emitDynamics, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDynamicsLoaded));
    }

    /**
     * The request field is read when the flow is subscribed, on the io thread, so it sends
     * whatever circle id and page count are set at that moment.
     */
    private void emitDynamics(FlowableEmitter<ApiResponse> emitter) {
        DynamicRepository repository = DynamicRepository.getInstance();
        emitter.onNext(DynamicListMapper.mapDynamics(repository.listDynamics(request)));
        emitter.onComplete();
    }

    private void onDynamicsLoaded(ApiResponse response) {
        if(view == null){
            return;
        }
        if(response.getCode() != 200){
            view.showError(response.getMessage());
            return;
        }
        List data = (List) response.getData();
        view.showDynamics(data);
        // The page advances only when items came back. If pages 1 and 2 both return data, the
        // count becomes 3. An empty page leaves it unchanged, so the next call asks for the same
        // page again.
        if(data != null && !data.isEmpty()){
            int currPage = request.getPageCount();
            request.setPageCount(currPage + 1);
        }
    }

    /**是否是第一页数据*/
    public boolean isFirstPage(){
        // True only until a non-empty page has loaded since the last reset.
        return request.getPageCount() == 1;
    }

    /**重置页数*/
    public void resetPageCount(){
        request.setPageCount(1);
    }

    /**设置圈子id*/
    public void setCircleId(String circleId){
        // Only the circle id changes; the page count carries over unless resetPageCount is also
        // called.
        request.setCircleId(circleId);
    }

    /**通过circleId查找圈子*/
    public void loadCircleById(String circleId){
        disposables.add(Flowable.<ApiResponse<List<Clique>>>create((FlowableEmitter<ApiResponse<List<Clique>>> emitter) -> emitCircleById(circleId, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCliqueListLoaded));
    }

    /**
     * Builds its own local SearchCircleReq rather than using the dynamics request field, so the
     * lookup leaves paging untouched.
     */
    private static void emitCircleById(String circleId,FlowableEmitter<ApiResponse<List<Clique>>> emitter) {
        SearchCircleReq request = new SearchCircleReq();
        request.setCircleId(circleId);
        emitter.onNext(CliqueRepository.getInstance().searchCliques(request));
        emitter.onComplete();
    }

    private void onCliqueListLoaded(ApiResponse<List<Clique>> response){
        if(view != null){
            if(response.getCode() == 200){
                List<Clique> cliques = response.getData();
                // With code 200 but a null or empty list, the view receives null, so
                // showFirstClique must accept null.
                Clique clique = cliques != null && !cliques.isEmpty() ? cliques.get(0) : null;
                view.showFirstClique(clique);
            }else{
                view.showCircleError(response.getMessage());
            }
        }
    }

    /**圈子的加入/退出*/
    public void loadClique(String circleId, String state) {
        disposables.add(Flowable.<ApiResponse<Clique>>create((FlowableEmitter<ApiResponse<Clique>> emitter) -> emitClique(circleId, state, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCliqueResult));
    }

    /**
     * Same steps as DetailLoader.emitClique: run the operation, then on code 200 search the circle
     * and attach the first match.
     */
    private static void emitClique(String circleId, String state, FlowableEmitter<ApiResponse<Clique>> emitter) {
        ApiResponse<Clique> response = new ApiResponse<>();
        CliqueRepository repository = CliqueRepository.getInstance();
        ApiResponse<String> apiResponse = repository.operateClique(circleId, state);
        response.setCode(apiResponse.getCode());
        response.setMessage(apiResponse.getMessage());
        if(apiResponse.getCode() == 200){
            //若加入/退出圈子成功
            SearchCircleReq searchCircleReq = new SearchCircleReq();
            searchCircleReq.setCircleId(circleId);
            ApiResponse<List<Clique>> listApiResponse = repository.searchCliques(searchCircleReq);
            List<Clique> clique = listApiResponse.getData(); //获取该圈子
            if (clique != null && !clique.isEmpty()) { //若圈子不空
                response.setData(clique.get(0));
            }
        }
        emitter.onNext(response);
        emitter.onComplete();
    }

    private void onCliqueResult(ApiResponse<Clique> response) {
        if(view != null){
            if(response.getCode() == 200){
                // Data may be null here if the follow-up search found nothing.
                view.showClique(response.getData());
            }else{
                view.showCliqueError(response.getMessage());
            }
        }
    }

}
