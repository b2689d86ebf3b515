/*
 * Shows an inflated layout in a focusable popup that fills the width and is as tall as its
 * content; getView returns that inflated root.
 */
package com.ixralia.bmec.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 在锚点下方弹出的布局窗口，点击外部关闭
 */
public class DropDownPopWindow extends PopupWindow {

    public DropDownPopWindow(Context context, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Color 0 is a transparent background. Together with outside touchable, it lets a touch
        // outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public View getView() {
        return getContentView();
    }
}
