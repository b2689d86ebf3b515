/*
 * A loading dialog with the windowBottom style and the dialog_loading layout; touches outside
 * leave it open, while back can still cancel it.
 */
package com.ixralia.bmec.android.widget;

import android.app.Dialog;
import android.content.Context;

import com.ixralia.bmec.android.R;

/**
 * 请求进行中显示的加载框
 */
public class ProgressImpl extends Dialog {

    public ProgressImpl(Context context) {
        super(context, R.style.windowBottom);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
