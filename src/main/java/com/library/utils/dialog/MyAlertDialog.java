/*
 * A dialog with the given theme and content view whose window sits at the bottom of the screen,
 * full width and as tall as its content; the window layout is set after the content.
 */
package com.library.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 名称MyAlertDialog
 * 功能描述 以给定样式显示 view 的对话框，贴在屏幕底部、横向铺满
 */
public class MyAlertDialog extends Dialog {

    public MyAlertDialog(Context context, int theme, View view) {
        super(context, theme);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
