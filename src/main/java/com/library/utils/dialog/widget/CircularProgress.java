/*
 * Draws a 270-degree arc and moves its start angle by 10 degrees on each draw, scheduling the next
 * draw 30 ms later while visible. That gives at most about 330 degrees per second.
 */
package com.library.utils.dialog.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 名称CircularProgress
 * 功能描述 转圈的等待圆弧，可见时持续转动
 */
public class CircularProgress extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mStartAngle;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // Three density-independent pixels converted to pixels for this screen.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFE4393C);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by half the stroke width, so the stroke, which is centred on the path,
        // stays inside the view.
        float half = mPaint.getStrokeWidth() / 2;
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
        // Modulo 360 keeps the angle between 0 and 350.
        mStartAngle = (mStartAngle + 10) % 360;
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(30);
        }
    }
}
