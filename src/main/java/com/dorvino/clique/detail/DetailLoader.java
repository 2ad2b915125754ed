/*
 * Runs a join or leave operation on a clique off the main thread and reports the outcome to a
 * DetailCallback. loadClique wraps emitClique in a Flowable that runs on the io scheduler and
 * delivers on the main thread. The subscription is kept in the inherited disposables. emitClique
 * copies the operation's code and message, and on code 200 it searches the circle again so the
 * callback receives the updated clique.
 */
package com.dorvino.clique.detail;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.request.SearchCircleReq;

import java.util.List;

public class DetailLoader extends BasePresenter<DetailCallbacks.DetailCallback> {

    public DetailLoader(Context context, DetailCallbacks.DetailCallback view) {
        super(context, view);
    }

    public void loadClique(String circleId,String cliqueState){
        // Each call adds a new subscription, and its single response reaches onCliqueSelected on
        // the main thread.
        disposables.add(Flowable.<ApiResponse<Clique>>create((FlowableEmitter<ApiResponse<Clique>> emitter) -> emitClique(circleId,cliqueState,emitter),BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCliqueSelected));
    }

    private void onCliqueSelected(ApiResponse<Clique> response){
        // With no view attached the response is dropped and nothing is reported.
        if(view == null){
            return;
        }
        if(response.getCode() != 200){
            view.onCliqueError(response.getMessage());
            return;
        }
        // Data can still be null here with code 200 when the follow-up search found no clique.
        view.onCliqueSelected(response.getData());
    }



    private static void emitClique(String circleId,String cliqueState,FlowableEmitter<ApiResponse<Clique>> emitter){
        ApiResponse<Clique> response = new ApiResponse<>();
        CliqueRepository repository = CliqueRepository.getInstance();
        ApiResponse<String> apiResponse = repository.operateClique(circleId,cliqueState);
        response.setCode(apiResponse.getCode());
        response.setMessage(apiResponse.getMessage());
        // Only a successful operation triggers the search; on failure data stays unset while code
        // and message pass through.
        if(apiResponse.getCode() == 200){
            //若加入/退出圈子成功
            SearchCircleReq searchCircleReq = new SearchCircleReq();
            searchCircleReq.setCircleId(circleId);
            ApiResponse<List<Clique>> listApiResponse = repository.searchCliques(searchCircleReq);
            List<Clique> clique = listApiResponse.getData(); //获取该圈子
            // Only the first match is used, and a null or empty list leaves data null.
            if(clique != null && !clique.isEmpty()){
                response.setData(clique.get(0));
            }
        }
        emitter.onNext(response);
        emitter.onComplete();
    }

}
