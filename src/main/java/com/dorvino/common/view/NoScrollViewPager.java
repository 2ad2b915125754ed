/*
 * ViewPager whose swipe paging is off by default: while noScroll is true it neither intercepts nor
 * handles touch events, so gestures pass to its children. Pages can still be changed in code, as
 * the setCurrentItem and scrollTo overrides only delegate.
 */
package com.dorvino.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止滚动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll;//true 禁止滑动

    public NoScrollViewPager(Context context) {
        super(context);
        noScroll = true;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        noScroll = true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (noScroll) {
            // Returning false keeps the pager from taking over a drag from its children.
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * False restores normal swiping; the flag is read on every touch event, so the change applies
     * to the next one.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
