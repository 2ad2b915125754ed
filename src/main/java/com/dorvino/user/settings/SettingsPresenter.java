package com.dorvino.user.settings;

import a.a.f_2;
import a.a.g_2;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

public class SettingsPresenter extends BasePresenter<SettingsContract.SettingsView> implements SettingsContract.SettingsPresenterContract {
    public SettingsPresenter(Context context, SettingsContract.SettingsView view) {
        super(context, view);
    }

    private static void emitUserInfo(g_2 emitter) {
        emitter.a(UserRepository.getInstance().logout());
        emitter.a();
    }

    /**
     * hideLoading runs on both outcomes. Code 200 counts as success and its data is cast to
     * UserInfo.
     */
    private void onLogoutResult(ApiResponse result) {
        if (view != null) {
            view.hideLoading();
            if (result.getCode() == 200) {
                view.onLogoutSuccess((UserInfo) result.getData());
            } else {
                view.onLogoutError(result.getMessage());
            }
        }
    }

    /**
     * view must be non-null here. onLogoutResult checks it again before any callback.
     */
    public void logout() {
        view.showLoading();
        disposables.a(f_2.<ApiResponse>a(emitter -> emitUserInfo(emitter), a.a.a_2.BUFFER).b(a.a.i.a_2.b()).a(a.a.a.b.a_2.a()).a(response -> onLogoutResult(response)));
    }
}
