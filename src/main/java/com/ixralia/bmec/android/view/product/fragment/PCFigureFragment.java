/*
 * Supplies the fragment_pcfigure layout to BaseFragment; initView does nothing, so the screen
 * shows only what the layout declares.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.view.View;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BaseFragment;

public class PCFigureFragment extends BaseFragment {
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_pcfigure;
    }

    @Override
    public void initView(View v) {

    }
}
