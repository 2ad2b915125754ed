package com.scwang.smart.refresh.layout.g;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 内容视图包装类
 */

public class RefreshContentWrapper implements ValueAnimator.AnimatorUpdateListener, com.scwang.smart.refresh.layout.api.RefreshContent,
        com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener {

    //<editor-fold desc="Field">
    // 滚动动画上一次的偏移量
    protected int mLastSpinner = 0;
    // 最外层的包装视图
    protected View mContentView;
    // 内容视图
    protected View mOriginalContentView;
    // 实际滚动的视图
    protected View mScrollableView;
    // 固定在顶部的视图
    protected View mFixedHeader;
    // 固定在底部的视图
    protected View mFixedFooter;

    /**
     * Refresh is reported as possible only while mEnableRefresh is true; load-more uses mEnableLoadMore in the same way.
     */
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = true;
    protected com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider mBoundaryDecider = new com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider();
    //</editor-fold>

    //<editor-fold desc="Common">
    public RefreshContentWrapper(View wrapper) {
        this.mScrollableView = wrapper;
        this.mOriginalContentView = wrapper;
        this.mContentView = wrapper;
    }

    /**
     * Returns this as the scroll listener only when mScrollableView can still scroll in the needed direction: a
     * negative duration needs downward room and a positive one needs upward room. It returns null
     * for zero, for a null mScrollableView, or when there is no room. The start value is stored in mLastSpinner so that the
     * first update scrolls by the difference from it.
     */
    @Override
    public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int duration) {
        if (mScrollableView != null) {
            if (duration == 0) {
                return null;
            }
            if (duration < 0 && mScrollableView.canScrollVertically(1)) {
                mLastSpinner = duration;
                return this;
            }
            if (duration > 0 && mScrollableView.canScrollVertically(-1)) {
                mLastSpinner = duration;
                return this;
            }
        }
        return null;
    }

    @Override
    public View getView() {
        return mContentView;
    }

    /**
     * Children are checked from last to first, so the child drawn on top wins. pointF is moved
     * into the hit child's coordinates for the recursion and then moved back, so the caller's
     * point is left unchanged. A ViewPager is never returned itself; the search goes inside it.
     * When no child is hit, touchView is returned as given.
     */
    protected View findScrollableViewByPoint(View parent, PointF pointF, View touchView) {
        if (parent instanceof ViewGroup && pointF != null) {
            ViewGroup vg = (ViewGroup) parent;
            int count = vg.getChildCount();
            PointF offset = new PointF();
            for (int i = count; i > 0; --i) {
                View child = vg.getChildAt(i - 1);
                if (com.scwang.smart.refresh.layout.util.SmartUtil.isTransformedTouchPointInView(vg, child, pointF.x, pointF.y, offset)) {
                    if (!(child instanceof ViewPager) && com.scwang.smart.refresh.layout.util.SmartUtil.isContentView(child)) {
                        return child;
                    }
                    pointF.offset(offset.x, offset.y);
                    touchView = findScrollableViewByPoint(child, pointF, touchView);
                    pointF.offset(-offset.x, -offset.y);
                    return touchView;
                }
            }
        }
        return touchView;
    }

    /**
     * Breadth-first search for the first view that SmartUtil.isContentView accepts. When fast is false, target
     * itself is skipped and only its descendants are tested. When nothing matches, target is
     * returned.
     */
    protected View findScrollableViewInternal(View target, boolean fast) {
        View child = null;
        Queue<View> childs = new LinkedList<>();
        childs.add(target);
        while (childs.size() > 0 && child == null) {
            View view = childs.poll();
            if (view != null) {
                if ((fast || view != target) && com.scwang.smart.refresh.layout.util.SmartUtil.isContentView(view)) {
                    child = view;
                } else if (view instanceof ViewGroup){
                    ViewGroup parent = ((ViewGroup)view);
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        childs.add(parent.getChildAt(i));
                    }
                }
            }
        }
        return child != null ? child : target;
    }
    //</editor-fold>

    @Override
    public void moveSpinner(int offset, int header, int footer) {
        // Set when the header or footer child takes the offset, so the content itself stays at
        // zero instead of moving twice.
        boolean transform = false;
        if (header != View.NO_ID) {
            View view = mOriginalContentView.findViewById(header);
            if (view != null) {
                if (offset > 0) {
                    transform = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() > 0) {
                    view.setTranslationY(0);
                }
            }
        }
        if (footer != View.NO_ID) {
            View view = mOriginalContentView.findViewById(footer);
            if (view != null) {
                if (offset < 0) {
                    transform = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() < 0) {
                    view.setTranslationY(0);
                }
            }
        }
        if (!transform) {
            mOriginalContentView.setTranslationY(offset);
        } else {
            mOriginalContentView.setTranslationY(0);
        }
        // A fixed header follows only positive offsets and a fixed footer only negative ones. For
        // example, offset -40 puts mFixedHeader at 0 and mFixedFooter at -40.
        if (mFixedHeader != null) {
            mFixedHeader.setTranslationY(Math.max(0, offset));
        }
        if (mFixedFooter != null) {
            mFixedFooter.setTranslationY(Math.min(0, offset));
        }
    }

    @Override
    public void onActionDown(MotionEvent e) {
        PointF pointF = new PointF(e.getX(), e.getY());
        // Converts the touch point into mContentView's coordinates before hit-testing.
        pointF.offset(-mContentView.getLeft(), -mContentView.getTop());
        if (mScrollableView != mContentView) {
            mScrollableView = findScrollableViewByPoint(mContentView, pointF, mScrollableView);
        }
        // Null is stored when no inner scrolling view was found.
        mBoundaryDecider.mActionEvent = (mScrollableView == mContentView) ? null : pointF;
    }

    protected void findScrollableView(View content, RefreshKernel kernel) {

        View contentParent = null;
        boolean preview = mContentView.isInEditMode();
        // 逐层向内查找，直到找到的视图不再只是嵌套滚动的父容器
        while (contentParent == null || (contentParent instanceof NestedScrollingParent && !(contentParent instanceof NestedScrollingChild))) {
            View child = findScrollableViewInternal(content, contentParent == null);
            if (child == contentParent) {
                break;
            } else {
                // Skipped in the layout editor preview.
                if (!preview) {
                    com.scwang.smart.refresh.layout.util.DesignUtil.checkCoordinatorLayout(child, kernel, this);
                }
            }
            contentParent = content = child;
        }

        if (contentParent != null) {
            mScrollableView = contentParent;
        }
    }


    @Override
    public void setUpComponent(RefreshKernel kernel, View fixedHeader, View fixedFooter) {

        final View content = mContentView;
        findScrollableView(content, kernel);

        // mContentView is wrapped in a FrameLayout only when a fixed view exists. The wrapper takes its index
        // in the parent.
        if (fixedHeader != null || fixedFooter != null) {
            this.mFixedHeader = fixedHeader;
            this.mFixedFooter = fixedFooter;
            ViewGroup wrapper = new FrameLayout(content.getContext());
            ViewGroup parent = kernel.getRefreshLayout().getLayout();

            int index = parent.indexOfChild(mContentView);
            parent.removeView(mContentView);
            wrapper.addView(mContentView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            parent.addView(wrapper, index, lp);
            // From here on, getView(), canRefresh() and canLoadMore() all work on the wrapper instead of the original view.
            this.mContentView = wrapper;

            // The header moves into the wrapper above the content, and a Space with the same
            // params holds its old slot.
            if (fixedHeader != null) {
                fixedHeader.setTag(com.scwang.smart.refresh.layout.kernel.R.id.srl_tag, "fixed-top");
                lp = fixedHeader.getLayoutParams();
                parent = (ViewGroup) fixedHeader.getParent();

                index = parent.indexOfChild(fixedHeader);
                parent.removeView(fixedHeader);
                lp.height = com.scwang.smart.refresh.layout.util.SmartUtil.measureViewHeight(fixedHeader);
                parent.addView(new Space(mContentView.getContext()), index, lp);
                wrapper.addView(fixedHeader, 1, lp);
            }

            if (fixedFooter != null) {
                fixedFooter.setTag(com.scwang.smart.refresh.layout.kernel.R.id.srl_tag, "fixed-bottom");
                lp = fixedFooter.getLayoutParams();
                // Copied before the height changes, so the wrapper keeps the footer's own params,
                // aligned to the bottom.
                FrameLayout.LayoutParams wlp = new FrameLayout.LayoutParams(lp);
                parent = (ViewGroup) fixedFooter.getParent();

                index = parent.indexOfChild(fixedFooter);
                parent.removeView(fixedFooter);
                lp.height = com.scwang.smart.refresh.layout.util.SmartUtil.measureViewHeight(fixedFooter);
                parent.addView(new Space(mContentView.getContext()), index, lp);
                wlp.gravity = Gravity.BOTTOM;
                wrapper.addView(fixedFooter, 1, wlp);
            }
        }
    }

    @Override
    public void setScrollBoundaryDecider(ScrollBoundaryDecider listener) {
        // A SimpleBoundaryDecider replaces mBoundaryDecider completely; any other listener is only stored in its boundary.
        if (listener instanceof com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider) {
            this.mBoundaryDecider = (com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider) listener;
        } else {
            this.mBoundaryDecider.boundary = listener;
        }
    }

    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean disable) {
        this.mBoundaryDecider.mEnableLoadMoreWhenContentNotFull = disable;
    }

    @Override
    public void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore) {
        this.mEnableRefresh = enableRefresh;
        this.mEnableLoadMore = enableLoadMore;
    }

    @Override
    public View getScrollableView() {
        return mScrollableView;
    }

    @Override
    public boolean canRefresh() {
        return mEnableRefresh && mBoundaryDecider.canRefresh(mContentView);
    }

    @Override
    public boolean canLoadMore() {
        return mEnableLoadMore && mBoundaryDecider.canLoadMore(mContentView);
    }

    //<editor-fold desc="AnimatorUpdateListener">
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Scrolls by the change since the last frame, scaled by mScrollableView's scaleY. For example, mLastSpinner = -100
        // and value = -60 scroll by 40 × scaleY. Errors are printed and ignored, and mLastSpinner still
        // advances so the next frame does not repeat the same step.
        int value = (int) animation.getAnimatedValue();
        try {
            float scale = (value - mLastSpinner) * mScrollableView.getScaleY();
            if (mScrollableView instanceof AbsListView) {
                com.scwang.smart.refresh.layout.util.SmartUtil.scrollListBy((AbsListView) mScrollableView, (int) scale);
            } else {
                mScrollableView.scrollBy(0, (int) scale);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        mLastSpinner = value;
    }
    //</editor-fold>
}
