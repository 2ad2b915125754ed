/*
 * WebView that sorts each scroll change into bottom, top or middle and forwards it to the single
 * listener stored by setOnScrollChangeListener.
 */
package com.dorvino.login;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * description: 用户条款WebView
 */
public class AgreementWebView extends WebView {
    public AgreementWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Bottom means the scaled content height is within one pixel of scrollY plus the view
        // height. For example, content 1000 at scale 2.0 gives 2000, which matches height 800 plus
        // scrollY 1200. Bottom is tested first, so it wins over top.
        if (Math.abs((getContentHeight() * getScale()) - (getHeight() + getScrollY())) < 1) {
            //处于底部
            scrollListener.onScrollBottom(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            //处于顶部
            scrollListener.onScrollTop(l, t, oldl, oldt);
        } else {
            //处于中间位置
            scrollListener.onScrollMiddle(l, t, oldl, oldt);
        }
    }

    private OnScrollChangeListener scrollListener;

    public interface OnScrollChangeListener {
        void onScrollTop(int l, int t, int oldl, int oldt);
        void onScrollMiddle(int l, int t, int oldl, int oldt);
        void onScrollBottom(int l, int t, int oldl, int oldt);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollListener = listener;
    }
}
