/*
 * Small replacement for the zhy autolayout library (not served by any registry): a plain LinearLayout
 * (the library's scaling of sizes to the screen is not done).
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
