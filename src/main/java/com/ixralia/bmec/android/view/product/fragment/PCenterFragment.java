/*
 * Shows the product's second detail page: two child fragments stacked in one container, with a
 * radio group choosing which one is visible. initView builds both children with the same
 * goodsIdPass argument, copied from this fragment's own arguments. It adds both and hides the spec
 * fragment; each radio change then shows one child and hides the other.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BaseFragment;

/**
 * 商品详情页第二页：图文介绍（PInFragment）与规格参数（PSpeFragment）两个标签
 */
public class PCenterFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.p_introduction)
    RadioButton pIntroduction;
    @BindView(R.id.p_specification)
    RadioButton pSpecification;
    @BindView(R.id.p_details)
    RadioGroup pDetails;

    private Fragment pInFragment, pSpeFragment;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_pcenter;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = new Bundle();
        // Arguments carrying goodsIdPass must be set before the view is built; if getArguments()
        // returns null, this line throws.
        bundle.putString("goodsIdPass", getArguments().getString("goodsIdPass"));
        pInFragment = new PInFragment();
        pInFragment.setArguments(bundle);
        pSpeFragment = new PSpeFragment();
        pSpeFragment.setArguments(bundle);
        // Both children are added up front, so switching tabs only toggles visibility and each
        // child keeps its loaded state.
        getChildFragmentManager().beginTransaction()
                .add(R.id.p_center_fragment, pInFragment)
                .add(R.id.p_center_fragment, pSpeFragment)
                .hide(pSpeFragment)
                .commit();
        pDetails.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than p_introduction shows the spec fragment, including -1 when the
        // group is cleared.
        boolean introduction = checkedId == R.id.p_introduction;
        getChildFragmentManager().beginTransaction()
                .show(introduction ? pInFragment : pSpeFragment)
                .hide(introduction ? pSpeFragment : pInFragment)
                .commit();
    }
}
