/*
 * Drives a fixed order for subclasses: onCreateView inflates getLayoutView; onViewCreated builds
 * the presenter, subscribes to the EventBus, reads the login state and calls initView; initData
 * then runs through loadOnce once the page is standalone or visible. viewReady and dataLoaded are
 * shared by onViewCreated, setUserVisibleHint and onDestroyView, so a view that is torn down and
 * rebuilt loads its data again.
 */
package com.dorvino.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every fragment: inflates the layout, creates the presenter, keeps isLogin as BaseActivity does and
 * hands ItemTags to disposeMessageEvent. A standalone page (isAlone) loads its data right after initView;
 * a page of a ViewPager loads it once, when it first becomes visible.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment {

    protected P mPresenter;

    protected boolean isLogin;

    /**
     * True between onViewCreated and onDestroyView; a visibility hint before then only records the
     * hint.
     */
    private boolean viewReady;

    private boolean dataLoaded;

    protected abstract int getLayoutView();

    protected abstract P setPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean isAlone() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutView(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = setPresenter();
        // EventBus rejects a second register of the same subscriber, so the check guards a
        // repeated onViewCreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isLogin = UserRepository.getInstance().getCurrentUser().getIsLogin() != 0;
        viewReady = true;
        initView();
        // Example: a ViewPager page hinted visible before its view exists arrives here with
        // getUserVisibleHint true and loads now; a page hinted later loads in setUserVisibleHint
        // instead.
        if (isAlone() || getUserVisibleHint()) {
            loadOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewReady) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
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
    public void onDestroyView() {
        viewReady = false;
        // Reset with viewReady so a rebuilt view calls initData again rather than keeping the old
        // view's data.
        dataLoaded = false;
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroyView();
    }
}
