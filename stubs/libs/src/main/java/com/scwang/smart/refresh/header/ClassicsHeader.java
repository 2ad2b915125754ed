// Small stand-in for SmartRefreshLayout's classic header (io.github.scwang90:refresh-header-classics), used because the library is not served here.
package com.scwang.smart.refresh.header;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The classic pull-down header: an arrow (turned up once releasing refreshes) or a spinning
 * progress image beside a title that follows the refresh state. Views are built in code.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    /**
     * These texts are fixed English defaults in this stub, unlike SmartRefreshLayout, whose header
     * texts come from its own string resources; here onStateChanged and onFinish read the static
     * fields at every change, so assigning one later also changes headers that already exist.
     */
    public static String REFRESH_HEADER_PULLING = "Pull down to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_LOADING = "Loading...";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh finished";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";
    public static String REFRESH_HEADER_SECONDARY = "Release to second floor";

    protected final TextView mTitleText;
    protected final ImageView mArrowView;
    protected final ImageView mProgressView;
    protected int mFinishDuration = 500;
    private final ObjectAnimator mProgressAnimator;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    /**
     * The attrs are only passed on to the superclass: this stub reads none of the library's XML
     * attributes for texts, colours or drawable sizes.
     */
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        setMinimumHeight(dp(60));
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER_VERTICAL);

        int size = dp(20);
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(new LineDrawable(false));
        center.addView(mArrowView, new LinearLayout.LayoutParams(size, size));
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(new LineDrawable(true));
        mProgressView.setVisibility(GONE);
        center.addView(mProgressView, new LinearLayout.LayoutParams(size, size));

        mTitleText = new TextView(context);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = dp(20);
        center.addView(mTitleText, titleParams);

        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(center, centerParams);

        mProgressAnimator = ObjectAnimator.ofFloat(mProgressView, View.ROTATION, 0f, 360f);
        mProgressAnimator.setDuration(1000);
        mProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mProgressAnimator.setInterpolator(new LinearInterpolator());
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public ClassicsHeader setProgressResource(int resId) {
        mProgressView.setImageResource(resId);
        return this;
    }

    public ClassicsHeader setArrowResource(int resId) {
        mArrowView.setImageResource(resId);
        return this;
    }

    /** Size in dp of both the arrow and the progress image. */
    public ClassicsHeader setDrawableSize(float dp) {
        setDrawableArrowSize(dp);
        return setDrawableProgressSize(dp);
    }

    public ClassicsHeader setDrawableArrowSize(float dp) {
        resize(mArrowView, dp(dp));
        return this;
    }

    public ClassicsHeader setDrawableProgressSize(float dp) {
        resize(mProgressView, dp(dp));
        return this;
    }

    private static void resize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    /**
     * In this stub the second colour recolours only the title, the arrow and progress images keep
     * their fixed grey 0xff666666, and with one colour the title keeps its colour, whereas the
     * library's accent colour also tints its arrow and progress drawables.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) mTitleText.setTextColor(colors[1]);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if (!mProgressAnimator.isStarted()) mProgressAnimator.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressAnimator.cancel();
        mProgressView.setRotation(0);
        mProgressView.setVisibility(GONE);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        return mFinishDuration;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                mProgressView.setVisibility(GONE);
                mArrowView.setVisibility(VISIBLE);
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                mArrowView.setVisibility(GONE);
                mProgressView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                mArrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(REFRESH_HEADER_SECONDARY);
                mArrowView.animate().rotation(0);
                break;
            case Loading:
                mArrowView.setVisibility(GONE);
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }

    /** The default images: a downward arrow, or a three-quarter ring for progress. */
    private static final class LineDrawable extends Drawable {
        private final boolean ring;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LineDrawable(boolean ring) {
            this.ring = ring;
            paint.setColor(0xff666666);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            float stroke = Math.max(2f, w / 10f);
            paint.setStrokeWidth(stroke);
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            if (ring) {
                canvas.drawArc(new RectF(stroke, stroke, w - stroke, h - stroke), 0, 270, false, paint);
            } else {
                Path path = new Path();
                path.moveTo(w / 2, stroke);
                path.lineTo(w / 2, h - stroke);
                path.moveTo(w / 2 - w / 3, h - stroke - w / 3);
                path.lineTo(w / 2, h - stroke);
                path.lineTo(w / 2 + w / 3, h - stroke - w / 3);
                canvas.drawPath(path, paint);
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
