package com.dorvino.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: sets the layout and the status bar, creates the presenter, keeps isLogin from the
 * current user and from event 7, and hands every ItemTag posted on the EventBus to disposeMessageEvent on
 * the main thread.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {

    protected P mPresenter;

    protected boolean isLogin;

    protected abstract int getLayoutView();

    protected abstract P setPresenter();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutView());
        initStatusBar();
        mPresenter = setPresenter();
        EventBus.getDefault().register(this);
        isLogin = UserRepository.getInstance().getCurrentUser().getIsLogin() != 0;
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Draws the content under a transparent status bar with dark icons; screens pad their toolbars with
     * StatusBarUtils.
     */
    protected void initStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityStartVisible();
    }

    protected void activityStartVisible() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemTagEvent(ItemTag tag) {
        if (tag.getCode() == 7 && tag.getData() instanceof UserInfo) {
            isLogin = ((UserInfo) tag.getData()).getIsLogin() != 0;
        }
        disposeMessageEvent(tag);
    }

    public void disposeMessageEvent(ItemTag tag) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
