/*
 * Sends the user's profile changes to the user repository off the main thread and reports the
 * outcome to the job view. Each public call shows the loading indicator, builds a single-item
 * Flowable that calls the repository on the io scheduler, and handles the ApiResponse on the
 * Android main thread. The save and update paths work the same way and differ only in which view
 * callbacks they reach. Each subscription goes into the presenter's disposables.
 */
package com.dorvino.user.job;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

/**
 * 个人信息设置
 */
public class JobPresenter extends BasePresenter<JobContract.JobView> implements JobContract.Presenter {

    public JobPresenter(Context context, JobContract.JobView view) {
        super(context, view);
    }

    /**
     * Shows loading before the request starts; onUpdateResult hides it again, but only while the
     * view is still attached.
     */
    public void updateTradeJob(String trade, String job) {
        view.showLoading();
        disposables.add(Flowable.<ApiResponse>create(emitter -> emitUpdateTradeJob(trade, job, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateResult));
    }

    private static void emitUpdateTradeJob(String trade, String job, FlowableEmitter<ApiResponse> emitter) {
        // Starts from the repository's current user and changes only trade and job, so the other
        // profile fields are sent as they already are.
        UserInfo update = UserRepository.getInstance().getCurrentUser();
        update.setTrade(trade);
        update.setJob(job);
        emitter.onNext(UserRepository.getInstance().updateUserInfo(update));
        emitter.onComplete();
    }

    public void saveUserInfo(UserInfo update) {
        view.showLoading();
        disposables.add(Flowable.<ApiResponse>create(emitter -> emitSaveUserInfo(update, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveResult));
    }

    /**
     * Sends the caller's UserInfo unchanged, so every field of it goes to the repository, not just
     * trade and job.
     */
    private static void emitSaveUserInfo(UserInfo update, FlowableEmitter<ApiResponse> emitter) {
        emitter.onNext(UserRepository.getInstance().updateUserInfo(update));
        emitter.onComplete();
    }

    /**
     * A code of 200 counts as success and the response data is cast to UserInfo; any other code
     * passes the server message to onSaveFail.
     */
    private void onSaveResult(ApiResponse result) {
        if (view != null) {
            view.hideLoading();
            if (result.getCode() == 200) {
                view.onSaveSuccess((UserInfo) result.getData());
            } else {
                view.onSaveFail(result.getMessage());
            }
        }
    }

    private void onUpdateResult(ApiResponse result) {
        if (view != null) {
            view.hideLoading();
            if (result.getCode() == 200) {
                view.onUpdateSuccess((UserInfo) result.getData());
            } else {
                view.onUpdateFail(result.getMessage());
            }
        }
    }
}
