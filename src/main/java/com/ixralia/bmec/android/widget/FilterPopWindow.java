/*
 * Builds a full-width, wrap-height popup with minimum and maximum price fields and confirm and
 * reset buttons. Getters expose those views and the fields' current text, so the code that shows
 * the popup can attach its own handlers and read the values entered. The window is focusable, so
 * the fields can take keyboard input, and touches outside it are allowed.
 */
package com.ixralia.bmec.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixralia.bmec.android.R;

public class FilterPopWindow extends PopupWindow {

    private View view;
    private final EditText et_minprice;
    private final EditText et_maxprice;
    private final Button btn_ok;
    private final Button btn_reset;
    private int min;
    private int max;
    private int min_;
    private int max_;

    public FilterPopWindow(Context context) {
        super();
        view = LayoutInflater.from(context).inflate(R.layout.pop_filter_layout, null);
        et_minprice = ((EditText) view.findViewById(R.id.et_minprice));
        et_maxprice = ((EditText) view.findViewById(R.id.et_maxprice));
        btn_ok = ((Button) view.findViewById(R.id.btn_ok));
        btn_reset = ((Button) view.findViewById(R.id.btn_reset));
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String minPrice = et_minprice.getText().toString();
                String maxPrice = et_maxprice.getText().toString();
            }
        });

        this.setOutsideTouchable(true);

        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

    }

    public String getMinPrice() {
        // Returns the raw text, which may be empty. Parsing and range checks are left to the
        // caller.
        return et_minprice.getText().toString();
    }

    public String getMaxPrice() {
        return et_maxprice.getText().toString();
    }

    /**
     * A View holds one click listener, so a caller that sets its own listener on this button
     * replaces the one attached in the constructor.
     */
    public Button getBtn_ok() {
        return btn_ok;
    }

    public Button getBtn_reset() {
        return btn_reset;
    }

    public EditText getEt_maxprice() {
        return et_maxprice;
    }

    public EditText getEt_minprice() {
        return et_minprice;
    }
}
