/*
 * Supplies the two home pages: position 0 builds a MyCliqueFragment and any other position a
 * DiscoverFragment, matching currentTab's 0 and 1 in HomeFragment.
 */
package com.dorvino.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvino.clique.mine.DiscoverFragment;
import com.dorvino.clique.search.MyCliqueFragment;

/**
 * 首页fragment Adapter
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new MyCliqueFragment();
        }
        return new DiscoverFragment();
    }

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
