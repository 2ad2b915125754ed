/*
 * Shows the users the current user follows, reachable at the /user/AttentionListActivity route.
 * initData asks AttentionPresenter for the first page, and the adapter's load-more listener asks
 * for each later one. showAttentionList then either replaces or appends data, depending on whether
 * the presenter is still on page one. An ItemTag with code 16 from the event bus resets the
 * request and reloads from page one. Tapping a row opens that user's profile, and the empty view's
 * button posts code 13 and closes the screen.
 */
package com.dorvino.user.attention;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.data.entity.AttentionUser;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.ToastUtils;
import com.dorvino.common.view.ActionBarView;
import com.dorvino.user.R;
import com.dorvino.user.attention.AttentionContract.AttentionContractView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Route(path = "/user/AttentionListActivity")
public final class AttentionListActivity
        extends BaseActivity
        implements AttentionContractView {

    /**
     * A lazily created map from view ID to the view found for that ID; see findViewCached.
     */
    private HashMap viewCache;
    /**
     * The adapter is created with an empty list before any RecyclerView exists, and initView
     * attaches it later.
     */
    private AttentionAdapter adapter = new AttentionAdapter(new ArrayList<AttentionUser>());

    /**
     * A static accessor used by the load-more listener. It casts mPresenter, so it depends on
     * createPresenter returning an AttentionPresenter.
     */
    public static final AttentionPresenter getPresenter(AttentionListActivity activity) {
        return (AttentionPresenter) activity.mPresenter;
    }

    private final View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.user_empty_not_attention, null);
        ((TextView) view.findViewById(R.id.lookPeopleTV)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Posts code 13 for other subscribers before leaving, and then onBackPressed
                // closes this screen.
                ItemTag itemTag = new ItemTag(13);
                EventBus.getDefault().post(itemTag);
                onBackPressed();
            }
        });
        return view;
    }

    public View findViewCached(int viewId) {
        // A lookup of an ID that is absent from the layout caches null too. Because null is
        // treated as a miss, that ID is searched again on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed Integer IDs, and the raw HashMap returns Object, hence the View cast.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public final AttentionAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void showMessage(String message) {
        // Errors also mark the current load-more as failed, so the footer switches to its fail
        // view.
        ToastUtils.showShort(this, message);
        this.adapter.loadMoreFail();
    }

    @Override
    public void showAttentionList(List<AttentionUser> attentionUsers) {
        // The presenter increments its page count only after this call, so isFirstPage is still
        // true while the first response is handled. For example, page 1 returns 10 users and
        // setNewData replaces the list; the count then becomes 2, so the next response is
        // appended.
        if (((AttentionPresenter) this.mPresenter).isFirstPage()) {
            this.adapter.setNewData(attentionUsers);
        } else {
            Collection<AttentionUser> users = attentionUsers;
            boolean isEmpty;
            // On later pages, a null or empty response ends paging through loadMoreEnd instead of
            // appending anything.
            if (users != null && ! users.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (isEmpty) {
                this.adapter.loadMoreEnd();
            } else {
                this.adapter.addData(users);
                this.adapter.loadMoreComplete();
            }
        }

        // This check runs after either branch, so a first page with no users shows the empty view
        // and its button.
        if (this.adapter.getData().isEmpty()) {
            this.adapter.setEmptyView(this.createEmptyView());
        }
    }

    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter(this, this);
    }

    @Override
    public void disposeMessageEvent(ItemTag it) {
        super.disposeMessageEvent(it);
        // Code 16 restarts from page one. initRequest must run before loadList so that isFirstPage
        // is true and the reply replaces the list rather than extending it.
        if (it != null && 16 == it.getCode()) {
            ((AttentionPresenter) this.mPresenter).initRequest();
            ((AttentionPresenter) this.mPresenter).loadList();
        }

    }

    @Override
    protected int getLayoutView() {
        return R.layout.user_activity_attention;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((AttentionPresenter) this.mPresenter).loadList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActionBarView actionBarView = (ActionBarView) this.findViewCached(R.id.actionBarView);
        Activity activity = this;
        String title = this.getResources().getString(R.string.user_attention);
        actionBarView.setupToolbar(activity, title);
        RecyclerView contentRV = (RecyclerView) this.findViewCached(R.id.contentRV);
        contentRV.setLayoutManager(new LinearLayoutManager(this));
        contentRV.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // user may be null, in which case a null "userId" is passed to the profile screen.
                AttentionUser user = AttentionListActivity.this.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                // The ID passed is the followed user's ID (getFollowUserId), not any identifier of
                // the row itself.
                String userId = user != null ? user.getFollowUserId() : null;
                bundle.putString("userId", userId);
                ArouterNavigator.navigate(AttentionListActivity.this, "/user/UserInfoActivity", bundle);
            }
        });
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public final void onLoadMoreRequested() {
                getPresenter(AttentionListActivity.this).loadList();
            }
        };
        // Binding the listener to the RecyclerView lets the adapter fire it when the list is
        // scrolled to its end. Each firing loads whatever page the presenter's count currently
        // points at.
        this.adapter.setOnLoadMoreListener(loadMoreListener, (RecyclerView) this.findViewCached(R.id.contentRV));
    }

    @Override
    public Presenter setPresenter() {
        // The mPresenter casts throughout this class rely on this method returning an
        // AttentionPresenter.
        return this.createPresenter();
    }
}
