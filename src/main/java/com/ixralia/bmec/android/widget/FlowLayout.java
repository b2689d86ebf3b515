/*
 * Wraps the library flow layout under this package, so layouts and TagFlowLayout can refer to it
 * here.
 */
package com.ixralia.bmec.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：即 com.zhy.view.flowlayout.FlowLayout，规格弹窗在本包中使用
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
