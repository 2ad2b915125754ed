/*
 * Performs logout for a SettingsView. logout shows the loading indicator, runs
 * UserRepository.logout on the io scheduler inside a Flowable that emits one response and
 * completes, and hands the ApiResponse to onLogoutResult on the main thread. Code 200 passes the
 * response data to onLogoutSuccess, and any other code passes the message to onLogoutError. The
 * subscription is added to disposables.
 */
package com.dorvino.user.settings;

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

public class SettingsPresenter extends BasePresenter<SettingsContract.SettingsView> implements SettingsContract.SettingsPresenterContract {
    public SettingsPresenter(Context context, SettingsContract.SettingsView view) {
        super(context, view);
    }

    private static void emitLogout(FlowableEmitter emitter) {
        emitter.onNext(UserRepository.getInstance().logout());
        emitter.onComplete();
    }

    private void onLogoutResult(ApiResponse result) {
        if (view != null) {
            // hideLoading runs before the branch, so the indicator closes on both outcomes;
            // everything is skipped if view is null.
            view.hideLoading();
            if (result.getCode() == 200) {
                view.onLogoutSuccess((UserInfo) result.getData());
            } else {
                view.onLogoutError(result.getMessage());
            }
        }
    }

    public void logout() {
        // view must be non-null here; onLogoutResult pairs this call with hideLoading.
        view.showLoading();
        disposables.add(Flowable.<ApiResponse>create(emitter -> emitLogout(emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onLogoutResult(response)));
    }
}
