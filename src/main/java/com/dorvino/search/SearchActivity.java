/*
 * Opens with the recommended list from loadRecommend; a search, from the keyboard action or the
 * search text, sets firstPage and calls the presenter's initRequest, then asks for the typed
 * keyword. The presenter answers through showCircleList or showError: the first answer of a search
 * replaces the results, later ones are appended as the list scrolls, and the load-more listener
 * asks again with the keyword the presenter holds. Once results appear the recommended list stays
 * hidden.
 */
package com.dorvino.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvino.clique.recommend.RecommendListActivity;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.StatusBarUtils;
import com.dorvino.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Circle search: recommended circles by type until a search is made, then the paged results of the keyword.
 */
@Route(path = "/search/SearchActivity")
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchContractView {

    private EditText searchET;
    private RecyclerView recommendRV;
    private RecyclerView contentRV;
    private SearchMultiAdapter recommendAdapter;
    private SearchCircleAdapter circleAdapter;
    /** The next result page starts a new search. */
    private boolean firstPage;

    @Override
    protected int getLayoutView() {
        return R.layout.search_activity_search;
    }

    @Override
    protected SearchPresenter setPresenter() {
        return new SearchPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, findViewById(R.id.toolbarCL));
        findViewById(R.id.backIB).setOnClickListener(v -> onBackPressed());
        searchET = findViewById(R.id.searchET);
        // Returns true for every action id, so any editor action runs a search and is consumed.
        searchET.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        findViewById(R.id.searchTV).setOnClickListener(v -> search());

        recommendRV = findViewById(R.id.recommendRV);
        recommendRV.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new SearchMultiAdapter(new ArrayList<>());
        recommendAdapter.setOnItemClickListener(this::onRecommendClick);
        recommendRV.setAdapter(recommendAdapter);

        contentRV = findViewById(R.id.contentRV);
        contentRV.setLayoutManager(new LinearLayoutManager(this));
        circleAdapter = new SearchCircleAdapter(new ArrayList<>());
        circleAdapter.setLoadMoreView(new SearchLoadMoreView());
        // Reads the keyword back from the presenter, not from the box, so text edited without
        // searching does not change later pages.
        circleAdapter.setOnLoadMoreListener(() -> mPresenter.search(mPresenter.getKeywords()), contentRV);
        circleAdapter.setOnItemClickListener((adapter, view, position) -> openClique(circleAdapter.getItem(position)));
        contentRV.setAdapter(circleAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.loadRecommend();
    }

    /** A new keyword restarts paging; the keyword goes to the server as typed (trimmed). */
    private void search() {
        // Set before the request, because showCircleList reads it to decide between replacing and
        // appending.
        firstPage = true;
        mPresenter.initRequest();
        mPresenter.search(searchET.getText().toString().trim());
    }

    /** A circle row opens the circle; a type's end row lists all its circles. */
    private void onRecommendClick(BaseQuickAdapter adapter, View view, int position) {
        SearchItem item = recommendAdapter.getItem(position);
        // Rows of any other type ignore the click.
        if (item.getItemType() == 3) {
            openClique(item.getCircle());
        } else if (item.getItemType() == 4) {
            Intent intent = new Intent(this, RecommendListActivity.class);
            intent.putParcelableArrayListExtra("circleList", item.getCategory().getCircleList());
            startActivity(intent);
        }
    }

    private void openClique(Clique clique) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("clique", clique);
        ArouterNavigator.navigate(this, "/clique/CliqueDetailActivity", bundle);
    }

    @Override
    public void showRecommendList(List<SearchItem> items) {
        recommendAdapter.setNewData(items);
    }

    @Override
    public void showCircleList(List<Clique> response) {
        // Nothing here sets the recommended list visible again.
        recommendRV.setVisibility(View.GONE);
        contentRV.setVisibility(View.VISIBLE);
        if (firstPage) {
            firstPage = false;
            circleAdapter.setNewData(response);
            // Set on the first page only, so the empty view shows for a search that found nothing
            // and not before any search.
            circleAdapter.setEmptyView(R.layout.search_empty_view, contentRV);
        } else if (response != null) {
            circleAdapter.addData(response);
        }
        // Example: a page of 3 circles still calls loadMoreComplete, so the next scroll asks once
        // more; when that page comes back empty, loadMoreEnd stops paging.
        if (response == null || response.isEmpty()) {
            circleAdapter.loadMoreEnd();
        } else {
            circleAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(this, message);
        // Puts the footer in its failed state so it is not left loading; the results already shown
        // stay as they were.
        circleAdapter.loadMoreFail();
    }
}
