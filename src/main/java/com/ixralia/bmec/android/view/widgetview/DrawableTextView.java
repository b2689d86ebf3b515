/*
 * A TextView that treats touches on its right compound drawable as a separate click and forwards
 * that click to a registered listener.
 */
package com.ixralia.bmec.android.view.widgetview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 点击右侧图标时回调 DrawableRightClickListener 的 TextView
 */
public class DrawableTextView extends TextView {
    private DrawableRightClickListener mRightClickListener;

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableRightClick(DrawableRightClickListener listener) {
        this.mRightClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the compound drawables is the right one. With no listener or no right
        // drawable, every touch goes to normal TextView handling.
        Drawable right = getCompoundDrawables()[2];
        if (mRightClickListener != null && right != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mRightClickListener.onDrawableRightClickListener(this);
            }
            // Every event in that area is consumed, DOWN included, so the later UP arrives here
            // and the TextView's own click never fires.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface DrawableRightClickListener {
        void onDrawableRightClickListener(View v);
    }
}
