/*
 * Shows a paged list of fans in a RecyclerView backed by an AttentionAdapter. initData asks the
 * presenter for the first page, and the adapter's load-more callback asks it for each later page.
 * The presenter answers through showList or showError. showList asks the presenter whether the
 * response is the first page, then either replaces the list or appends to it. Tapping a row opens
 * the user-info route with that row's userId.
 */
package com.dorvino.user.fans;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.data.entity.AttentionUser;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.ToastUtils;
import com.dorvino.common.view.ActionBarView;
import com.dorvino.user.R;
import com.dorvino.user.attention.AttentionAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Route(path = "/user/FansListActivity")
public final class FansListActivity extends BaseActivity implements FansListContract.FansListView {
    private HashMap viewCache;
    /**
     * Created in the constructor with an empty list, so it exists before initView attaches it to
     * the RecyclerView.
     */
    private final AttentionAdapter adapter;

    /**
     * Casts the inherited mPresenter to FansListPresenter. The anonymous load-more listener uses
     * it to reach the presenter.
     */
    public static final FansListPresenter getPresenter(FansListActivity activity) {
        return (FansListPresenter)activity.mPresenter;
    }

    public final AttentionAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
        // This marks load-more as failed even when the failing request was the first page.
        this.adapter.loadMoreFail();
    }

    @Override
    public void showList(List<AttentionUser> data) {
        // The presenter calls showList before it advances its page counter, so the first response
        // still sees page 1. For example, page 1 with 10 rows calls setNewData, and then the
        // counter becomes 2; the next response appends.
        if (((FansListPresenter)this.mPresenter).isFirstPage()) {
            // The first page replaces the adapter's data, even when the data is null or empty.
            this.adapter.setNewData(data);
        } else {
            Collection<AttentionUser> moreData = data;
            if (moreData != null && !moreData.isEmpty()) {
                this.adapter.addData(moreData);
                this.adapter.loadMoreComplete();
            } else {
                // A null or empty later page tells the adapter there is nothing more to load.
                this.adapter.loadMoreEnd();
            }
        }

        // Checked after both branches, so the empty view appears whenever the adapter ends up with
        // no rows.
        if (this.adapter.getData().isEmpty()) {
            this.adapter.setEmptyView(this.createEmptyView());
        }

    }

    private final View createEmptyView() {
        View emptyView = this.getLayoutInflater().inflate(R.layout.user_empty_not_fans, null);
        return emptyView;
    }

    protected FansListPresenter createPresenter() {
        return new FansListPresenter(
                this, this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.user_activity_fans_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((FansListPresenter)this.mPresenter).loadData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActionBarView actionBar = (ActionBarView)this.findViewCached(R.id.actionBarView);
        Activity activity = this;
        String title = this.getResources().getString(R.string.user_fans);
        actionBar.setupToolbar(activity, title);
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.contentRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null, in which case a null userId is put into the bundle.
                AttentionUser user = FansListActivity.this.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                String userId;
                if (user != null) {
                    userId = user.getUserId();
                } else {
                    userId = null;
                }

                bundle.putString("userId", userId);
                ArouterNavigator.navigate(FansListActivity.this, "/user/UserInfoActivity", bundle);
            }
        });
        // The listener is bound to the same RecyclerView that displays the adapter. Each request
        // calls loadData, which fetches whatever page the presenter's counter points to.
        this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public final void onLoadMoreRequested() {
                FansListActivity.getPresenter(FansListActivity.this).loadData();
            }
        }, (RecyclerView)this.findViewCached(R.id.contentRV));
    }

    @Override
    public Presenter setPresenter() {
        return this.createPresenter();
    }

    /**
     * Same lazy id-to-view cache as the other activities; a null lookup result is retried on later
     * calls.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public FansListActivity() {
        this.adapter = new AttentionAdapter(new ArrayList<AttentionUser>());
    }

}
