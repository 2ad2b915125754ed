package com.dorvino.cc.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvino.clique.attention.AttentionTabFragment;
import com.dorvino.home.HomeFragment;
import com.dorvino.user.info.fans.MyInfoFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return HomeFragment.Companion.create();
            case 1:
                return AttentionTabFragment.FACTORY.create();
            case 2:
                return MyInfoFragment.Companion.newInstance();
            case 3:
            default:
                return MyInfoFragment.Companion.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

}
