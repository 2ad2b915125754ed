/*
 * Drives the search screen. loadRecommend and search each wrap a blocking repository call in a
 * Flowable on the io scheduler and deliver the result to the view on the main thread. Each
 * subscription is added to the inherited disposables. A single SearchCircleReq is shared by all
 * search calls: each call overwrites its keywords, and each non-empty result page advances its
 * page count. Repeated searches therefore page forward until initRequest replaces the request.
 */
package com.dorvino.search;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.CliqueCategory;
import com.dorvino.common.data.request.SearchCircleReq;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.search.SearchContract.SearchContractView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContractView> {

    /**
     * Holds the keywords and page count between calls. It is created in the constructor, and
     * initRequest replaces it, which resets paging.
     */
    private SearchCircleReq request;

    public SearchPresenter(Context context, SearchContractView view) {
        super(context, view);

        initRequest();
    }

    private List<SearchItem> buildRecommendItems(List<CliqueCategory> categories) {
        List<SearchItem> items = new ArrayList<>();

        // Every list starts with a title row, even when categories is null or empty, so the view
        // never receives an empty list.
        items.add(new SearchItem(1));

        if (categories != null) {
            SearchItem item;
            for (CliqueCategory category : categories) {
                if (category != null) {
                    item = new SearchItem(2);
                    item.setCategory(category);
                    items.add(item);

                    List<Clique> cliqueList = category.getCircleList();
                    if (cliqueList != null) {
                        // at most three circles per category
                        if (cliqueList.size() > 3) {
                            // For example, a category with five circles yields rows for indices 0
                            // to 2 only. Null entries among them are skipped rather than replaced,
                            // so fewer than three rows can appear.
                            for (int i = 0; i < 3; i ++) {
                                Clique clique = cliqueList.get(i);
                                if (clique != null) {
                                    item = new SearchItem(3);
                                    item.setCircle(clique);
                                    items.add(item);
                                }
                            }
                        } else {
                            for (Clique clique : cliqueList) {
                                if (clique != null) {
                                    item = new SearchItem(3);
                                    item.setCircle(clique);
                                    items.add(item);
                                }
                            }
                        }
                    }

                    // Each category block closes with an end row that carries the same category.
                    // For two categories with 5 and 2 circles, the list is 1 title + (1 + 3 + 1) +
                    // (1 + 2 + 1) = 10 rows.
                    item = new SearchItem(4);
                    item.setCategory(category);
                    items.add(item);
                }
            }
        }

        return items;
    }

    private void fetchRecommend(FlowableEmitter<List<SearchItem>> emitter) {
        // Runs on the io scheduler, so this blocking repository call stays off the main thread.
        List<CliqueCategory> categories = CliqueRepository.getInstance().fetchCategories().getData();
        List<SearchItem> items = buildRecommendItems(categories);

        emitter.onNext(items);
        emitter.onComplete();
    }

    private void handleSearchResult(ApiResponse<List<Clique>> response) {
        // The result arrives asynchronously, so the view is checked for null before use.
        if (view != null) {
            // Only code 200 counts as success; any other code shows the response message instead.
            if (response.getCode() == 200) {
                List<Clique> circleList = response.getData();
                // The page advances only after a non-empty page. An empty or null result leaves
                // the count unchanged, so the next search asks for the same page again.
                if (circleList != null && !circleList.isEmpty()) {
                    request.setPageCount(request.getPageCount() + 1);
                }

                // Null and empty lists still go to the view, which decides how to present them.
                view.showCircleList(circleList);
            } else {
                view.showError(response.getMessage());
            }
        }
    }

    private void fetchSearch(String keywords, FlowableEmitter<ApiResponse<List<Clique>>> emitter) {
        // The keywords are written into the shared request before the call, so getKeywords
        // afterwards returns the latest search text.
        request.setKeywords(keywords);
        ApiResponse<List<Clique>> response = CliqueRepository.getInstance().searchCliques(request);

        emitter.onNext(response);
        emitter.onComplete();
    }

    private void deliverRecommend(List<SearchItem> items) {
        if (view != null) {
            view.showRecommendList(items);
        }
    }

    public void initRequest() {
        request = new SearchCircleReq();
    }

    public void search(String keywords) {
        // BUFFER holds the single emitted response until downstream is ready. observeOn moves
        // handleSearchResult onto the main thread, where it can touch the view.
        disposables.add(Flowable.<ApiResponse<List<Clique>>>create(
                (FlowableEmitter<ApiResponse<List<Clique>>> emitter) -> fetchSearch(keywords, emitter),
                BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSearchResult));
    }

    public void loadRecommend() {
        disposables.add(Flowable.<List<SearchItem>>create(
                this::fetchRecommend,
                BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::deliverRecommend));
    }

    public String getKeywords() {
        // Returns the keywords of the most recent search, or whatever a fresh SearchCircleReq
        // starts with after initRequest.
        return request.getKeywords();
    }
}
