/*
 * Builds the follow tab: initView pads the toolbar under the status bar, routes the search button
 * to the search screen and puts a child fragment into the content frame, and initData does
 * nothing. Views are looked up through findCachedView, whose id-to-view map lives until
 * onDestroyView clears it.
 */
package com.dorvino.clique.attention;

import android.view.View;
import android.widget.ImageButton;

import com.dorvino.clique.AppResourceIds;
import com.dorvino.common.base.BaseFragment;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.StatusBarUtils;

import java.util.HashMap;

/**
 * Description: 关注动态
 */
public final class AttentionTabFragment extends BaseFragment<Presenter> {

    private HashMap viewCache;

    public static final class Factory {
        public final AttentionTabFragment create() {
            return new AttentionTabFragment();
        }
    }
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss or a stored null falls through to findViewById, so an id absent from the layout
        // is searched again on every call.
        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View view1 = this.getView();
            // With no view yet, or none any more, null is returned and nothing is stored.
            if (view1 == null) {
                return null;
            }

            view = view1.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public void clearCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    protected int getLayoutView() {
        return AppResourceIds.LayoutResIds.clique_fragment_attention;
    }

    @Override
    public Presenter setPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        StatusBarUtils.fitStatusBar(getActivity(), findCachedView(AppResourceIds.ViewResIds.toolbarCL));
        ImageButton search = (ImageButton) findCachedView(AppResourceIds.ViewResIds.searchIB);
        search.setOnClickListener(v -> ArouterNavigator.navigate(getActivity(), "/search/SearchActivity"));
        // The child manager ties the inner fragment to this fragment; replace drops any fragment
        // already in the frame.
        getChildFragmentManager()
                .beginTransaction()
                .replace(AppResourceIds.ViewResIds.contentFL, AttentionFragment.Factory.newInstance())
                .commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stored views belong to the destroyed hierarchy, so a rebuilt view must not get them
        // back.
        clearCache();
    }

    public static final Factory FACTORY = new Factory();
}
