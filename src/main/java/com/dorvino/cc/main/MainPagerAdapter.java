package com.dorvino.cc.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h;
import androidx.fragment.app.k;

import com.dorvino.clique.attention.AttentionFragment2;
import com.dorvino.home.HomeFragment;
import com.dorvino.user.info.fans.FansFragment;

public class MainPagerAdapter extends k {

    public MainPagerAdapter(h fm) {
        super(fm);
    }

    @Override
    public Fragment a(int position) {
        switch (position) {
            case 0:
                return HomeFragment.FACTORY.create();
            case 1:
                return AttentionFragment2.FACTORY.create();
            case 2:
                return FansFragment.FACTORY.create();
            case 3:
            default:
                return FansFragment.FACTORY.create();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

}
