/*
 * Fragment that inflates the brand layout and adds no view logic of its own.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.view.View;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BaseFragment;

//全球品牌
public class QqBrandFragment extends BaseFragment {
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_brand;
    }

    @Override
    public void initView(View view) {

    }
}
