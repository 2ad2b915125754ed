/*
 * Shows the user's messages in a pull-to-refresh, load-more list and opens the linked dynamic when
 * a row is tapped. Paging belongs to MessagesPresenter: a refresh resets its request, and each
 * result returns through showMessages or showLoadMoreError. Those methods ask the presenter
 * whether the page just loaded was the first one, to choose between replacing and appending rows.
 * Tapping an unread row also asks the presenter to mark it read, and onMarkReadSuccess then
 * updates that row through the remembered currentPosition.
 */
package com.dorvino.user.message;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.data.entity.Message;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.ToastUtils;
import com.dorvino.common.view.ActionBarView;
import com.dorvino.common.view.RefreshHeaderView;
import org.greenrobot.eventbus.EventBus;
import com.dorvino.user.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 我的消息
 */
@Route(path = "/user/MessagesActivity")
public final class MessagesActivity extends BaseActivity implements MessagesContract.MessagesView {

    /**
     * Starts empty and is the one list the RecyclerView, the refresh and load-more listeners, and
     * the result callbacks all work on.
     */
    private final MessagesAdapter adapter = new MessagesAdapter(new ArrayList<Message>());
    /**
     * Index of the last tapped row, kept so the asynchronous mark-read result can update that same
     * row later.
     */
    private int currentPosition;

    public final MessagesAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentPosition(int i) {
        currentPosition = i;
    }

    /**
     * Casts the base class's presenter; this only works because setPresenter returns a
     * MessagesPresenter.
     */
    public static final MessagesPresenter presenterOf(MessagesActivity activity) {
        return (MessagesPresenter) activity.mPresenter;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.user_activity_messages;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActionBarView actionBarView = (ActionBarView) findViewCached(R.id.actionBarView);
        Activity activity = this;
        String string = getResources().getString(R.string.user_message);
        actionBarView.setupToolbar(activity, string);

        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.contentRV);
        final Context context = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        ((SmartRefreshLayout) findViewCached(R.id.srl)).setRefreshHeader((RefreshHeader) new RefreshHeaderView(context));
        ((SmartRefreshLayout) findViewCached(R.id.srl)).setOnRefreshListener(new OnRefreshListener() {
            public final void onRefresh(RefreshLayout it) {
                // Pull-to-refresh and load-more are kept apart: if a load-more is running, the
                // refresh ends at once, so the pages of the two requests cannot get mixed.
                if (getAdapter().isLoading()) {
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewCached(R.id.srl);
                    smartRefreshLayout.finishRefresh();
                } else {
                    // The request is reset before loading, so the fetch asks for the first page
                    // and showMessages replaces the list rather than appending to it.
                    presenterOf(MessagesActivity.this).initRequest();
                    presenterOf(MessagesActivity.this).loadMessages();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            public final void onLoadMoreRequested() {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewCached(R.id.srl);
                // The same rule the other way: a load-more asked for during a pull-refresh is
                // dropped.
                if (!smartRefreshLayout.isRefreshing()) {
                    presenterOf(MessagesActivity.this).loadMessages();
                }
            }
        }, (RecyclerView) findViewCached(R.id.contentRV));
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) new BaseQuickAdapter.OnItemClickListener() {
            public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view,
                                int i) {
                Bundle extras;
                // Stored before navigating, because onMarkReadSuccess arrives later and reads this
                // index to find the row to update.
                setCurrentPosition(i);
                Message message = getAdapter().getItem(i);

                extras = new Bundle();
                extras.putString("dynamicId",
                    message != null ? message.getMomentsId() : null);
                // Navigation happens for every tap; a null item sends a null dynamicId.
                ArouterNavigator.navigate(context, "/dynamic/DynamicDetailActivity", extras);
                // "10A" is an unread message; opening it marks it as read
                if ("10A".equals(message != null ? message.getStatus() : null)) {
                    presenterOf(MessagesActivity.this).markAsRead(message != null ? message.getId() : null);
                }
            }

        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load uses the request the presenter built in its constructor, so no
        // initRequest call is needed here.
        presenterOf(MessagesActivity.this).loadMessages();
    }

    protected MessagesPresenter createPresenter() {
        return new MessagesPresenter(this, this);
    }

    @Override
    public void showLoadMoreError(String msg) {
        ToastUtils.showShort(this, msg);
        // Only a later page reports a load-more failure to the adapter; a failed first page just
        // stops the refresh animation.
        if (!presenterOf(MessagesActivity.this).isFirstPage()) {
            adapter.loadMoreFail();
        }
        ((SmartRefreshLayout) findViewCached(R.id.srl)).finishRefresh();
    }

    @Override
    public void onMarkReadSuccess() {
        Message message = adapter.getItem(currentPosition);
        if (message != null) {
            // "10B" is the read status
            message.setStatus("10B");
        }
        // Rebinding the row lets the adapter hide its badge now that the status is read.
        adapter.notifyItemChanged(currentPosition);
        ItemTag itemTag = new ItemTag(17);
        EventBus.getDefault().post(itemTag);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void showMessages(List<Message> messageList) {
        // The presenter advances its page counter only after this call, so this check describes
        // the page just received. For example, after a refresh the count is 1, the list is
        // replaced, and then the count becomes 2; the next load-more sees 2 and appends.
        if (presenterOf(MessagesActivity.this).isFirstPage()) {
            ((SmartRefreshLayout) findViewCached(R.id.srl)).finishRefresh();
            adapter.setNewData(messageList);
        } else {
            if ((messageList != null) && !messageList.isEmpty()) {
                adapter.addData((Collection<Message>) messageList);
                adapter.loadMoreComplete();
            } else {
                // An empty or null later page tells the adapter there is nothing more to load.
                adapter.loadMoreEnd();
            }
        }
        // Checked after either branch, so an empty first page, or a list that stayed empty, shows
        // the empty-state layout.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(createEmptyView());
        }
    }

    @Override
    public Presenter setPresenter() {
        return this.createPresenter();
    }

    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.user_empty_not_fans, null);
    }

    private HashMap viewCache;

    /**
     * Looks views up by id and caches them in a map created on first use; a lookup that finds
     * nothing is stored as null and tried again on the next call.
     */
    public View findViewCached(int id) {
        if (viewCache == null)
            viewCache = new HashMap();

        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            viewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
