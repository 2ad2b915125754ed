/*
 * Drives a two-page home screen whose pages are switched by two text labels, with the chosen label
 * drawn larger and fully opaque and the other smaller at half opacity. currentTab holds the shown
 * page index (0 for the clique page, 1 for discover) and is kept in step by label clicks, page
 * changes and incoming events. Event code 13 jumps to the discover page, and code 20 is answered
 * by posting code 22 or 23 depending on currentTab. Views are reached through a lookup cache that
 * is emptied when the view is destroyed.
 */
package com.dorvino.home;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvino.common.ItemTag;
import com.dorvino.common.base.BaseFragment;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.StatusBarUtils;
import com.dorvino.common.view.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 首页Fragment
 */
public final class HomeFragment extends BaseFragment<Presenter> {

    /**
     * Read by initView to pick the starting page, so a value set before the view exists decides
     * which page shows first.
     */
    private int currentTab = 0;

    public final int getCurrentTab() {
        return currentTab;
    }

    public final void setCurrentTab(int tab) {
        currentTab = tab;
    }

    /**
     * create() only calls the no-argument constructor; no arguments or state are passed in.
     */
    public static final HomeFragment.Companion Companion = new HomeFragment.Companion();

    @Override
    public void disposeMessageEvent(ItemTag tag) {
        // Type 13 switches to the discover page without animation and restyles both labels.
        if (tag != null && tag.getCode() == 13) {
            // Only the discover page and labels are updated here; the clique label keeps whatever
            // style it had unless restyled below.
            currentTab = 1;
            ((NoScrollViewPager)this.findCachedViewById(R.id.viewPager)).setCurrentItem(currentTab, false);
            ((TextView)this.findCachedViewById(R.id.discoverTV)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_22));
            this.findCachedViewById(R.id.discoverTV).setAlpha(1.0F);
            ((TextView)this.findCachedViewById(R.id.myCliqueTV)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
            this.findCachedViewById(R.id.myCliqueTV).setAlpha(0.5F);
        } else {
            //发送重级更新动态的Tag
            if (tag != null && tag.getCode() == 20) {
                ItemTag itemTag;
                // Code 20 is relayed as 22 when the clique page is shown and 23 otherwise, posted
                // on the default EventBus.
                if (currentTab == 0) {
                    itemTag = new ItemTag(22);
                } else {
                    itemTag = new ItemTag(23);
                }

                EventBus.getDefault().post(itemTag);
            }
        }

    }

    @Override
    public Presenter setPresenter()   {
        // This fragment supplies no presenter.
        return null;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.home_fragment_home;
    }

    @Override
    protected void initView() {
        StatusBarUtils.fitStatusBar(this.getActivity(), this.findCachedViewById(R.id.toolbarCL));
        // The child fragment manager nests the page fragments under this fragment rather than the
        // activity.
        HomePagerAdapter adapter = new HomePagerAdapter(this.getChildFragmentManager());
        NoScrollViewPager viewPager = (NoScrollViewPager)this.findCachedViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        ((NoScrollViewPager)this.findCachedViewById(R.id.viewPager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentTab matching the pager for any page change; the labels are not
                // restyled on this path.
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ((NoScrollViewPager)this.findCachedViewById(R.id.viewPager)).setCurrentItem(currentTab);
        this.findCachedViewById(R.id.myCliqueTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The false passed to setCurrentItem switches without animation; sizes come from
                // dimension resources in pixels, so the unit is COMPLEX_UNIT_PX.
                setCurrentTab(0);
                ((NoScrollViewPager)HomeFragment.this.findCachedViewById(R.id.viewPager)).setCurrentItem(currentTab, false);
                ((TextView)HomeFragment.this.findCachedViewById(R.id.myCliqueTV)).setTextSize(TypedValue.COMPLEX_UNIT_PX, HomeFragment.this.getResources().getDimension(R.dimen.sp_22));
                HomeFragment.this.findCachedViewById(R.id.myCliqueTV).setAlpha(1.0F);
                ((TextView)HomeFragment.this.findCachedViewById(R.id.discoverTV)).setTextSize(TypedValue.COMPLEX_UNIT_PX, HomeFragment.this.getResources().getDimension(R.dimen.sp_18));
                HomeFragment.this.findCachedViewById(R.id.discoverTV).setAlpha(0.5F);
            }
        });
        this.findCachedViewById(R.id.discoverTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setCurrentTab(1);
                ((NoScrollViewPager)HomeFragment.this.findCachedViewById(R.id.viewPager)).setCurrentItem(currentTab, false);
                ((TextView)HomeFragment.this.findCachedViewById(R.id.discoverTV)).setTextSize(TypedValue.COMPLEX_UNIT_PX, HomeFragment.this.getResources().getDimension(R.dimen.sp_22));
                HomeFragment.this.findCachedViewById(R.id.discoverTV).setAlpha(1.0F);
                ((TextView)HomeFragment.this.findCachedViewById(R.id.myCliqueTV)).setTextSize(TypedValue.COMPLEX_UNIT_PX, HomeFragment.this.getResources().getDimension(R.dimen.sp_18));
                HomeFragment.this.findCachedViewById(R.id.myCliqueTV).setAlpha(0.5F);
            }
        });
        this.findCachedViewById(R.id.searchIB).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ArouterNavigator.navigate(HomeFragment.this.getActivity(), "/search/SearchActivity");
            }
        });
    }

    @Override
    protected void initData() {
    }

    // 缓存 findViewById 的结果
    private HashMap<Integer, View> viewCache;

    public static final class Companion {
        public final HomeFragment create() {
            return new HomeFragment();
        }

        private Companion() {
        }
    }

    /**
     * Returns null without caching while getView() is null, before the view is created or after it
     * is destroyed, so callers here run only during the view's lifetime.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A null lookup result is stored too, but get returns null for it, so the lookup
            // repeats on each call.
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after destroy stops a recreated view from using references to the old view
        // tree.
        this.clearViewCache();
    }
}
