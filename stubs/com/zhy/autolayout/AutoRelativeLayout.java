/*
 * Small replacement for the zhy autolayout library (not served by any registry): a plain RelativeLayout
 * (the library's scaling of sizes to the screen is not done).
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
