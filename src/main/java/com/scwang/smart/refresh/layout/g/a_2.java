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

public class a_2 implements ValueAnimator.AnimatorUpdateListener, com.scwang.smart.refresh.layout.api.RefreshContent,
        com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener {

    //<editor-fold desc="Field">
    // 滚动动画上一次的偏移量
    protected int f = 0;
    // 最外层的包装视图
    protected View a;
    // 内容视图
    protected View b;
    // 实际滚动的视图
    protected View c;
    // 固定在顶部的视图
    protected View d;
    // 固定在底部的视图
    protected View e;

    /**
     * Refresh is reported as possible only while g is true; load-more uses h in the same way.
     */
    protected boolean g = true;
    protected boolean h = true;
    protected com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider i = new com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider();
    //</editor-fold>

    //<editor-fold desc="Common">
    public a_2(View wrapper) {
        this.c = wrapper;
        this.b = wrapper;
        this.a = wrapper;
    }

    /**
     * Returns this as the scroll listener only when c can still scroll in the needed direction: a
     * negative duration needs downward room and a positive one needs upward room. It returns null
     * for zero, for a null c, or when there is no room. The start value is stored in f so that the
     * first update scrolls by the difference from it.
     */
    @Override
    public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int duration) {
        if (c != null) {
            if (duration == 0) {
                return null;
            }
            if (duration < 0 && c.canScrollVertically(1)) {
                f = duration;
                return this;
            }
            if (duration > 0 && c.canScrollVertically(-1)) {
                f = duration;
                return this;
            }
        }
        return null;
    }

    @Override
    public View getView() {
        return a;
    }

    /**
     * Children are checked from last to first, so the child drawn on top wins. pointF is moved
     * into the hit child's coordinates for the recursion and then moved back, so the caller's
     * point is left unchanged. A ViewPager is never returned itself; the search goes inside it.
     * When no child is hit, touchView is returned as given.
     */
    protected View a(View parent, PointF pointF, View touchView) {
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
                    touchView = a(child, pointF, touchView);
                    pointF.offset(-offset.x, -offset.y);
                    return touchView;
                }
            }
        }
        return touchView;
    }

    /**
     * Breadth-first search for the first view that f.b_2.c accepts. When fast is false, target
     * itself is skipped and only its descendants are tested. When nothing matches, target is
     * returned.
     */
    protected View a(View target, boolean fast) {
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
            View view = b.findViewById(header);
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
            View view = b.findViewById(footer);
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
            b.setTranslationY(offset);
        } else {
            b.setTranslationY(0);
        }
        // A fixed header follows only positive offsets and a fixed footer only negative ones. For
        // example, offset -40 puts d at 0 and e at -40.
        if (d != null) {
            d.setTranslationY(Math.max(0, offset));
        }
        if (e != null) {
            e.setTranslationY(Math.min(0, offset));
        }
    }

    @Override
    public void onActionDown(MotionEvent e) {
        PointF pointF = new PointF(e.getX(), e.getY());
        // Converts the touch point into a's coordinates before hit-testing.
        pointF.offset(-a.getLeft(), -a.getTop());
        if (c != a) {
            c = a(a, pointF, c);
        }
        // Null is stored when no inner scrolling view was found.
        i.mActionEvent = (c == a) ? null : pointF;
    }

    protected void a(View content, RefreshKernel kernel) {

        View contentParent = null;
        boolean preview = a.isInEditMode();
        // 逐层向内查找，直到找到的视图不再只是嵌套滚动的父容器
        while (contentParent == null || (contentParent instanceof NestedScrollingParent && !(contentParent instanceof NestedScrollingChild))) {
            View child = a(content, contentParent == null);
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
            c = contentParent;
        }
    }


    @Override
    public void setUpComponent(RefreshKernel kernel, View fixedHeader, View fixedFooter) {

        final View content = a;
        a(content, kernel);

        // a is wrapped in a FrameLayout only when a fixed view exists. The wrapper takes a's index
        // in the parent.
        if (fixedHeader != null || fixedFooter != null) {
            this.d = fixedHeader;
            this.e = fixedFooter;
            ViewGroup wrapper = new FrameLayout(content.getContext());
            ViewGroup parent = kernel.getRefreshLayout().getLayout();

            int index = parent.indexOfChild(a);
            parent.removeView(a);
            wrapper.addView(a, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ViewGroup.LayoutParams lp = a.getLayoutParams();
            parent.addView(wrapper, index, lp);
            // From here on, a(), c() and d() all work on the wrapper instead of the original view.
            this.a = wrapper;

            // The header moves into the wrapper above the content, and a Space with the same
            // params holds its old slot.
            if (fixedHeader != null) {
                fixedHeader.setTag(com.scwang.smart.refresh.layout.kernel.R.id.srl_tag, "fixed-top");
                lp = fixedHeader.getLayoutParams();
                parent = (ViewGroup) fixedHeader.getParent();

                index = parent.indexOfChild(fixedHeader);
                parent.removeView(fixedHeader);
                lp.height = com.scwang.smart.refresh.layout.util.SmartUtil.measureViewHeight(fixedHeader);
                parent.addView(new Space(a.getContext()), index, lp);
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
                parent.addView(new Space(a.getContext()), index, lp);
                wlp.gravity = Gravity.BOTTOM;
                wrapper.addView(fixedFooter, 1, wlp);
            }
        }
    }

    @Override
    public void setScrollBoundaryDecider(ScrollBoundaryDecider listener) {
        // An e.a_2 replaces i completely; any other listener is only stored in i.b.
        if (listener instanceof com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider) {
            this.i = (com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider) listener;
        } else {
            this.i.boundary = listener;
        }
    }

    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean disable) {
        this.i.mEnableLoadMoreWhenContentNotFull = disable;
    }

    @Override
    public void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore) {
        this.g = enableRefresh;
        this.h = enableLoadMore;
    }

    @Override
    public View getScrollableView() {
        return c;
    }

    @Override
    public boolean canRefresh() {
        return g && i.canRefresh(a);
    }

    @Override
    public boolean canLoadMore() {
        return h && i.canLoadMore(a);
    }

    //<editor-fold desc="AnimatorUpdateListener">
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Scrolls by the change since the last frame, scaled by c's scaleY. For example, f = -100
        // and value = -60 scroll by 40 × scaleY. Errors are printed and ignored, and f still
        // advances so the next frame does not repeat the same step.
        int value = (int) animation.getAnimatedValue();
        try {
            float scale = (value - f) * c.getScaleY();
            if (c instanceof AbsListView) {
                com.scwang.smart.refresh.layout.util.SmartUtil.scrollListBy((AbsListView) c, (int) scale);
            } else {
                c.scrollBy(0, (int) scale);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        f = value;
    }
    //</editor-fold>
}
