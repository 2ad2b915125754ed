package com.dorvino.user.job;

import a.a.f_2;
import a.a.g_2;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

/**
 * 个人信息设置
 */
public class JobPresenter extends BasePresenter<JobContract.View2> implements JobContract.Presenter {

    public JobPresenter(Context context, JobContract.View2 view) {
        super(context, view);
    }

    /**
     * Calls showLoading first; onUpdateResult always hides it again, but only while the view is
     * still attached.
     */
    public void updateTradeJob(String trade, String job) {
        view.showLoading();
        // Repository work runs off the main thread and the result is delivered on the main thread,
        // so view calls in the callback stay on the UI thread.
        disposables.a(f_2.<ApiResponse>a(emitter -> emitUpdateTradeJob(trade, job, emitter), a.a.a_2.BUFFER)
                .b(a.a.i.a_2.b())
                .a(a.a.a.b.a_2.a())
                .a(this::onUpdateResult));
    }

    /**
     * Changes the current user returned by the repository in place and sends that same object, so
     * the local user carries the new trade and job even if the server refuses them.
     */
    private static void emitUpdateTradeJob(String trade, String job, g_2<ApiResponse> emitter) {
        UserInfo update = UserRepository.getInstance().getCurrentUser();
        update.setTrade(trade);
        update.setJob(job);
        emitter.a(UserRepository.getInstance().updateUserInfo(update));
        // Completes after exactly one item, so the subscriber gets a single result per request.
        emitter.a();
    }

    /**
     * Sends the given user object as it is, with no merge into the current user.
     */
    public void postUserEvent(UserInfo update) {
        view.showLoading();
        disposables.a(f_2.<ApiResponse>a(emitter -> emitSaveUserInfo(update, emitter), a.a.a_2.BUFFER)
                .b(a.a.i.a_2.b())
                .a(a.a.a.b.a_2.a())
                .a(this::onSaveResult));
    }

    private static void emitSaveUserInfo(UserInfo update, g_2<ApiResponse> emitter) {
        emitter.a(UserRepository.getInstance().updateUserInfo(update));
        emitter.a();
    }

    private void onSaveResult(ApiResponse result) {
        if (view != null) {
            view.hideLoading();
            // Only code 200 counts as success; the data is cast to UserInfo, so the repository
            // must return a UserInfo there.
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
