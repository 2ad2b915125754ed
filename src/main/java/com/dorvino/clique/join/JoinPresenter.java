/*
 * Loads a clique list for the join screen off the main thread. loadCliques runs emitCliques on the
 * io scheduler, which searches cliques by the current user's id with a page size of 100. The
 * response is delivered on the main thread to onCliquesLoaded, which shows either the list or the
 * response message.
 */
package com.dorvino.clique.join;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.data.request.SearchCircleReq;

import java.util.List;

public class JoinPresenter extends BasePresenter<JoinContract.JoinView> {

    public JoinPresenter(Context context, JoinContract.JoinView view) {
        super(context, view);
    }

    /**加载圈子*/
    public void loadCliques() {
        disposables.add(Flowable.<ApiResponse<List<Clique>>>create(JoinPresenter::emitCliques, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCliquesLoaded));
    }

    private void onCliquesLoaded(ApiResponse<List<Clique>> response) {
        if(view != null) {
            if(response.getCode() != 200) {
                view.showMessage(response.getMessage());
                return;
            }
            // Data may be null, and the activity passes it to setNewData unchanged.
            view.showCliques(response.getData());
        }
    }

    /**获取圈子数据*/
    private static void emitCliques(FlowableEmitter<ApiResponse<List<Clique>>> emitter) {
        // Returned unchanged when getCurrentUser gives null, so no search is made. The handler
        // then shows its message unless a new ApiResponse happens to carry code 200.
        ApiResponse<List<Clique>> data = new ApiResponse<>();
        SearchCircleReq request = new SearchCircleReq();
        // Only one page of up to 100 cliques is requested, and no page number is set here.
        request.setPageSize(100);
        UserRepository repository = UserRepository.getInstance();
        UserInfo userInfo = repository.getCurrentUser();
        if(userInfo != null){
            request.setUserId(userInfo.getUserId());
            CliqueRepository cliqueRepository = CliqueRepository.getInstance();
            data = cliqueRepository.searchCliques(request);
        }
        emitter.onNext(data);
        emitter.onComplete();
    }
}
