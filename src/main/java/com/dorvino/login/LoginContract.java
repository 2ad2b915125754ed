package com.dorvino.login;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.UserInfo;

/**
 * description: 登录契约类
 */
public interface LoginContract {

    interface Presenter extends com.dorvino.common.base.Presenter {

    }

    interface LoginView extends BaseView {

        /**
         * 显示加载框
         */
        void showLoading();

        /**
         * 隐藏加载框
         */
        void hideLoading();

        /**
         * 显示登录错误信息
         *
         * @param message 错误信息
         */
        void showLoginError(String message);

        /**
         * 状态异常的用户信息
         *
         * @param userInfo 用户信息
         */
        void showUserStatusAbnormal(UserInfo userInfo);

        /**
         * 显示登录成功信息
         *
         * @param user 用户信息
         */
        void showLoginSuccess(UserInfo user);
    }
}
