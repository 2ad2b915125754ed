/*
 * Shows the user terms page in an AgreementWebView, with a floating back button that gives way to
 * a toolbar once the page scrolls past the title. initView sets up the status bar fit, the back
 * clicks, the web settings and the scroll listener, then hides the toolbar and sets the title.
 * initData loads the page. Every view lookup goes through findCachedViewById.
 */
package com.dorvino.login;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.utils.LogUtils;
import com.dorvino.common.utils.StatusBarUtils;

import java.util.HashMap;

/**
 * description: 用户条款
 */
@Route(path = "/login/AgreementActivity")
public final class AgreementActivity extends BaseActivity<Presenter> {
    /**
     * Map from view id to the view found for it. It is created on first use and filled only by
     * findCachedViewById.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * 按 id 查找控件并缓存
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result from findViewById is stored as well, but get then returns null again, so
        // the lookup is repeated on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.login_activity_agreement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((AgreementWebView) findCachedViewById(R.id.agreementWebView)).loadUrl("https://app-server.example:8090/agreement2.html");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both views are fitted because the scroll handler shows only one of them at a time.
        StatusBarUtils.fitStatusBar(this, findCachedViewById(R.id.back1IB));
        StatusBarUtils.fitStatusBar(this, findCachedViewById(R.id.toolbarCL));
        findCachedViewById(R.id.back1IB).setOnClickListener(view -> onBackPressed());
        findCachedViewById(R.id.backIB).setOnClickListener(view -> onBackPressed());
        AgreementWebView agreementWebView = (AgreementWebView) findCachedViewById(R.id.agreementWebView);
        WebSettings webSetting = agreementWebView.getSettings();
        // Wide viewport plus overview mode fit the page to the screen width, and turning zoom off
        // keeps that fit.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setSupportZoom(false);
        agreementWebView.setOnScrollChangeListener(new AgreementWebView.OnScrollChangeListener() {
            @Override
            public void onScrollTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollMiddle(int l, int t, int oldl, int oldt) {
                TextView titleTV = (TextView) findCachedViewById(R.id.titleTV);
                FrameLayout toolbarFL = (FrameLayout) findCachedViewById(R.id.toolbarFL);
                ImageButton back1IB = (ImageButton) findCachedViewById(R.id.back1IB);
                LogUtils.d("titleTV.top=" + titleTV.getTop());
                // The views switch only when the scroll crosses titleTV's top. For example, with
                // top=200, scrollY 250 shows toolbarFL and hides back1IB, and scrollY 150 reverses
                // this. The visibility checks skip events that would set the same state again.
                if (agreementWebView.getScrollY() >= titleTV.getTop()) {
                    if (toolbarFL.getVisibility() == View.GONE) {
                        toolbarFL.setVisibility(View.VISIBLE);
                        back1IB.setVisibility(View.GONE);
                    }
                } else {
                    if (toolbarFL.getVisibility() == View.VISIBLE) {
                        toolbarFL.setVisibility(View.GONE);
                        back1IB.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollBottom(int l, int t, int oldl, int oldt) {

            }
        });
        // Starts in the same state as the else branch above, as at scrollY 0.
        findCachedViewById(R.id.toolbarFL).setVisibility(View.GONE);
        ((TextView) findCachedViewById(R.id.titleTV)).setText(R.string.login_user_clause);
    }

    @Override
    protected Presenter setPresenter() {
        return null;
    }
}
