/*
 * FrameLayout that paints a rounded, shadowed body behind its children. Per-side shadow extents,
 * offsets, corner radius and blur come from XML attributes at construction, and the extents also
 * become padding so children sit inside the body. dispatchDraw draws the body with a shadow layer,
 * then the children on top. A software layer is used because Paint shadow layers on non-text
 * drawing are not rendered with hardware acceleration before Android 9.
 */
package com.dorvino.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorvino.common.R;

/**
 * @Description : 给Card设置阴影布局
 */
public class ShadowViewCard extends FrameLayout {

    //主体是圆角的，值是圆角半径，0表示不是圆角
    private int shadowRound;
    /**
     * Fixed from a hex string rather than an XML attribute; used only as the shadow layer color.
     */
    private int shadowColor;
    private int fillColor;

    //上下左右的阴影范围
    private int shadowTopHeight;
    private int shadowRightHeight;
    private int shadowLeftHeight;
    private int shadowBottomHeight;

    //阴影偏移  阴影相对于主体，左右偏移多少，上下偏移多少
    private int shadowOffsetY;
    private int shadowOffsetX;
    /**
     * Blur radius of the shadow in pixels, read with getInteger, so it is not scaled by screen
     * density.
     */
    private int shadowRadius;

    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 5dp at density 2.75 is 13.75, plus 0.5 is
        // 14.25, giving 14.
        return (int) (dpValue * scale + 0.5f);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setLayerType(FrameLayout.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowViewCard);

        // Defaults to 0, which gives square corners.
        shadowRound = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowRound, 0);
        shadowColor = Color.parseColor("#59FFA575");
        fillColor = Color.parseColor("#ffffff");
        // Each side defaults to 5dp converted to pixels.
        shadowTopHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowTopHeight, dp2px(getContext(), 5));
        shadowRightHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowRightHeight, dp2px(getContext(), 5));
        shadowLeftHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowLeftHeight, dp2px(getContext(), 5));
        shadowBottomHeight = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowBottomHeight, dp2px(getContext(), 5));

        shadowOffsetY = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowOffsetY, dp2px(getContext(), 0));
        shadowOffsetX = typedArray.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowOffsetX, dp2px(getContext(), 0));
        shadowRadius = typedArray.getInteger(R.styleable.ShadowViewCard_shadowRadius, 10);
        typedArray.recycle();

        //根据阴影的宽高，设置padding
        setPadding(shadowLeftHeight, shadowTopHeight, shadowRightHeight, shadowBottomHeight);
        setLayerType(FrameLayout.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The body is inset by each side's extent: a 200px-wide card with 14px side extents spans
        // 14 to 186, leaving room for the shadow to spread.
        float left = shadowLeftHeight;
        float top = shadowTopHeight;
        float right = getWidth() - shadowRightHeight;
        float bottom = getHeight() - shadowBottomHeight;

        //绘制阴影，主体尺寸按阴影范围缩小
        paint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);
        // Offsets move only the shadow, not the body rectangle; the body fill is white.
        canvas.drawRoundRect(new RectF(left, top, right, bottom), shadowRound, shadowRound, paint);

        canvas.save();
        // Children draw after the body, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
