/*
 * A Button subclass with no added behaviour; its two constructors serve creation in code and
 * inflation from XML.
 */
package com.library.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 名称ButtonM
 * 功能描述 验证码、提交等页面使用的按钮
 */
public class ButtonM extends Button {

    public ButtonM(Context context) {
        super(context);
    }

    public ButtonM(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
