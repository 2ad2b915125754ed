/*
 * Shows a page inside the app under a titled bar, in the order BaseActivity sets: initView first
 * puts the "title" extra on the bar and prepares the WebView, and only then does initData load the
 * "url" extra into it.
 */
package com.dorvino.common.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvino.common.R;
import com.dorvino.common.base.BaseActivity;
import com.dorvino.common.base.Presenter;
import com.dorvino.common.utils.StringUtils;
import com.dorvino.common.view.ActionBarView;

/**
 * A web page with a title bar: extras "title" (the bar's text) and "url" (the page shown).
 */
@Route(path = "/web/CommonWebActivity")
public class CommonWebActivity extends BaseActivity<Presenter> {

    @Override
    protected int getLayoutView() {
        return R.layout.common_activity_web;
    }

    @Override
    protected Presenter setPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((ActionBarView) findViewById(R.id.actionBarView)).setupToolbar(this, StringUtils.nullToEmpty(getIntent().getStringExtra("title")));
        WebView webView = findViewById(R.id.webView);
        // Lets the loaded page run scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load in this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((WebView) findViewById(R.id.webView)).loadUrl(StringUtils.nullToEmpty(getIntent().getStringExtra("url")));
    }
}
