/*
 * Hosts a UserInfoFragment reachable through the router path and creates no presenter of its own.
 * The fragment is placed in the contentFL container and gets the launching intent's extras as its
 * arguments.
 */
package com.dorvino.user.info.user;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.user.R;

@Route(path = "/user/UserInfoActivity")
public final class UserInfoActivity extends BaseActivity<Presenter> {

    @Override
    protected int getLayoutView() {
        return R.layout.user_activity_personal_data;
    }

    @Override
    protected Presenter setPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        UserInfoFragment userInfoFragment = new UserInfoFragment();
        Intent intent = getIntent();
        // Forwarding the extras lets the fragment read whatever the caller put into the intent.
        userInfoFragment.setArguments(intent.getExtras());
        transaction.replace(R.id.contentFL, userInfoFragment).commit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
