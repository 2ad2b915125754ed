/*
 * Screen that lists cliques loaded by JoinPresenter and opens the clique detail route when one is
 * tapped. It creates the presenter through setPresenter and asks it for cliques in initData.
 * Results arrive through showCliques, which replaces the adapter's data, and failure messages
 * appear as short toasts. A message event with code 26 reloads the list. Views are looked up by id
 * once and then served from a map.
 */
package com.dorvino.clique.join;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvino.clique.R;
import com.dorvino.clique.recommend.RecommendAdapter;
import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.ToastUtils;
import com.dorvino.common.view.ActionBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**加入圈子界面*/
@Route(path = "/clique/JoinCliquesActivity")
public final class JoinCliquesActivity extends BaseActivity implements JoinContract.JoinView {

    /**
     * Raw map keyed by boxed view id, created lazily on the first findCachedView call.
     */
    private HashMap viewCache;

    /**按id查找View并缓存*/
    public View findCachedView(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        // On a miss the view is found with findViewById and cached. A cached null also reads as a
        // miss, so an id with no view is looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**圈子数据适配器*/
    private RecommendAdapter adapter = new RecommendAdapter(new ArrayList<>());

    public final RecommendAdapter getAdapter(){
        return adapter;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(this,msg);
    }

    @Override
    public void showCliques(List<Clique> data) {
        if(adapter != null) {
            // setNewData replaces the whole list rather than appending, so a reload shows only the
            // latest result.
            adapter.setNewData(data);
        }
    }

    /**
     * Not an override; setPresenter calls it.
     */
    protected JoinPresenter createPresenter() {
        return new JoinPresenter(this,this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.cliqueactivity_join_cliques;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The cast only succeeds when mPresenter is a JoinPresenter, which is what setPresenter
        // produces.
        JoinPresenter presenter = (JoinPresenter)this.mPresenter;
        presenter.loadCliques();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both views come from the cliqueactivity_join_cliques layout through the view cache.
        ActionBarView actionBarView = (ActionBarView)this.findCachedView(R.id.actionBarView);
        String title = this.getResources().getString(R.string.clique_join_clique);
        actionBarView.setupToolbar(this, title);
        RecyclerView contentRV = (RecyclerView)this.findCachedView(R.id.contentRV);
        contentRV.setLayoutManager(new LinearLayoutManager(this));
        contentRV.setAdapter(adapter);
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    RecommendAdapter recommendAdapter = getAdapter();
                    Clique clique = recommendAdapter != null ? recommendAdapter.getItem(position) : null;
                    Bundle bundle = new Bundle();
                    // The tapped clique travels to the detail route under the key "clique", and it
                    // may be null if the adapter has no item at that position.
                    bundle.putParcelable("clique", clique);
                    ArouterNavigator.navigate(JoinCliquesActivity.this, "/clique/CliqueDetailActivity", bundle);
                }
            });
        }
    }

    @Override
    public Presenter setPresenter() {
        return this.createPresenter();
    }

    @Override
    public void disposeMessageEvent(ItemTag msg) {
        super.disposeMessageEvent(msg);
        // Null events and other codes get only the base handling; code 26 starts a fresh load of
        // the list.
        if (msg != null && 26 == msg.getCode()) {
            /*刷新圈子列表*/
            JoinPresenter presenter = (JoinPresenter)this.mPresenter;
            presenter.loadCliques();
        }
    }
}
