/*
 * Defines the settings view's callbacks for logout results and the loading indicator, plus an
 * empty presenter interface that SettingsPresenter implements.
 */
package com.dorvino.user.settings;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.data.entity.UserInfo;

public interface SettingsContract {

  interface SettingsView extends BaseView {

    /**
     * Receives the data of a code-200 logout response.
     */
    public void onLogoutSuccess(UserInfo status);
    public void onLogoutError(String msg);

    void showLoading();
    void hideLoading();
  }

  interface SettingsPresenterContract extends Presenter {
  }
}
