/*
 * Shows a list of Clique entries passed in the launching intent's extras under "circleList", and
 * opens a detail route for the one tapped. initView sets up the toolbar, the RecyclerView and an
 * empty RecommendAdapter. initData then swaps in the parceled list, so it has an effect only once
 * initView has run. A tap reads the clique at the clicked position and sends it in a Bundle under
 * "clique" to "/clique/CliqueDetailActivity" through ArouterNavigator.
 */
package com.dorvino.clique.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvino.clique.R;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class RecommendListActivity extends BaseActivity implements RecommendContract.RecommendView {

    private RecommendAdapter adapter;

    /**
     * Lazily created map from view id to the view found for it; entries live as long as the
     * activity.
     */
    private HashMap<Integer, View> viewCache;

    // 查找控件并缓存
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // Ids that find no view miss the cache each time and fall through to findViewById again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The activity acts as both the Context and the RecommendView of its presenter.
     */
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this, this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.clique_activity_recommend_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        ArrayList<Clique> cliques;
        if (extras != null) {
            cliques = extras.getParcelableArrayList("circleList");
        } else {
            cliques = null;
        }
        // Missing extras or a missing list keep the empty list set in initView.
        if (cliques != null) {
            if (adapter != null) {
                adapter.setNewData(cliques);
            }
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, findCachedViewById(R.id.toolbarCL));

        TextView titleTV = (TextView) findCachedViewById(R.id.titleTV);
        titleTV.setText(getResources().getText(R.string.clique_recommend_circle));

        ((ImageButton) findCachedViewById(R.id.backIB)).setOnClickListener(v -> this.onBackPressed());

        RecyclerView contentRV = (RecyclerView) findCachedViewById(R.id.contentRV);
        contentRV.setLayoutManager(new LinearLayoutManager(this));

        // Starts empty so the list can be attached before initData supplies the cliques.
        adapter = new RecommendAdapter(new ArrayList<>());

        contentRV.setAdapter(adapter);

        if (getAdapter() != null) {
            getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // The clicked adapter position selects the clique that is parcelled and sent
                    // on.
                    Clique clique = getAdapter() == null ? null : getAdapter().getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("clique", clique);
                    ArouterNavigator.navigate(RecommendListActivity.this, "/clique/CliqueDetailActivity", bundle);
                }
            });
        }

    }

    @Override
    public Presenter setPresenter() {
        return createPresenter();
    }

    public final RecommendAdapter getAdapter() {
        return adapter;
    }
}
