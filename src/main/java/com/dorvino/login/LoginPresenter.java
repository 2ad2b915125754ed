/*
 * Handles phone login. sendVerificationCode asks the SMS SDK for a code and reports the outcome as
 * an ItemTag on EventBus. login runs the login request on an IO thread and hands the response to
 * the LoginView on the main thread. The loading dialog is shown when login starts and hidden in
 * onLoginResult. The SMS handler is replaced on each send and removed in onDestroy.
 */
package com.dorvino.login;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.request.LoginReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.utils.LogUtils;
import com.dorvino.push.jpush.PushHelper;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.Presenter {

    public LoginPresenter(Context context, LoginContract.LoginView view) {
        super(context, view);
    }

    public void sendVerificationCode(String phone) {
        LogUtils.d("phone=" + phone);

        // 注册短信回调
        SMSSDK.unregisterAllEventHandler();
        // Existing handlers are cleared just above, so repeated sends leave one handler rather
        // than stacking callbacks that would each post a result.
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                LogUtils.d("event=" + event + "result=" + result);
                // Only EVENT_GET_VERIFICATION_CODE is forwarded: an ItemTag(4) carrying true on
                // RESULT_COMPLETE and false otherwise. Failed events of other kinds are only
                // logged.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //回调完成
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        ItemTag tag = new ItemTag(4);
                        tag.setData(true);
                        EventBus.getDefault().post(tag);
                    }
                } else {
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        ItemTag tag = new ItemTag(4);
                        tag.setData(false);
                        EventBus.getDefault().post(tag);
                    }
                    LogUtils.d("event---fail---=" + data);
                }
            }
        });

        // 触发操作
        SMSSDK.getVerificationCode("86", phone);
    }

    /**
     * The subscription is added to disposables from BasePresenter, and onLoginResult is the only
     * consumer of the response.
     */
    public void login(String phone, String code) {
        // 显示加载框
        view.showLoading();
        // 发起登录请求
        disposables.add(Flowable.<ApiResponse<UserInfo>>create(emitter -> requestLogin(phone, code, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLoginResult(response)));
    }

    @Override
    public void onDestroy() {
        // Removes the SMS handler so its callbacks do not outlive the presenter.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    /**
     * 发起登录请求
     *
     * @param phone   电话号码
     * @param code    验证码
     * @param emitter 发射器
     */
    private void requestLogin(String phone, String code, FlowableEmitter<ApiResponse<UserInfo>> emitter) {
        // Runs on the IO thread. The repository call returns its response directly, and that
        // response becomes the one emitted item before onComplete.
        LoginReq loginReq = new LoginReq();
        loginReq.setPhone(phone);
        loginReq.setCode(code);
        loginReq.setJgPushId(PushHelper.getRegistrationId(context));
        emitter.onNext(UserRepository.getInstance().login(loginReq));
        emitter.onComplete();
    }

    /**
     * 登录结果
     *
     * @param response 登录结果响应
     */
    private void onLoginResult(ApiResponse<UserInfo> response) {
        // Nothing is shown if view is null. Otherwise the loading dialog is closed before any
        // outcome is reported.
        if (view != null) {
            view.hideLoading();
            // Code 200 with status "10A" goes to showUserStatusAbnormal. Code 200 with any other
            // status, or with null data, goes to showLoginSuccess, which can therefore receive
            // null. Any other code passes the response message to showLoginError.
            if (response.getCode() == 200) {
                UserInfo userInfo = response.getData();
                if (userInfo != null && "10A".equals(userInfo.getStatus())) {
                    view.showUserStatusAbnormal(response.getData());
                } else {
                    view.showLoginSuccess(response.getData());
                }
            } else {
                view.showLoginError(response.getMessage());
            }
        }
    }
}
