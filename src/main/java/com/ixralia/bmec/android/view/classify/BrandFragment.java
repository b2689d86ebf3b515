/*
 * Shows brands in a four-column grid that fills in once the brand data arrives. initView first
 * creates an empty list and asks the shared CategoryPresenter for brands, registering this
 * fragment as the callback. It then builds the adapter on that same list. When getBrandList is
 * called back, the list is refilled in place and the adapter is told to redraw.
 */
package com.ixralia.bmec.android.view.classify;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.BrandAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.classify.BrandModel;
import com.ixralia.bmec.android.presenter.CategoryPresenter;
import com.ixralia.bmec.android.view.interfaces.CategoryCallBack;

import java.util.ArrayList;
import java.util.List;

public class BrandFragment extends BaseFragment implements CategoryCallBack.BrandCallBack {

    private List<String> img_url = new ArrayList<>();
    @BindView(R.id.brand)
    RecyclerView rcBrand;

    private List<BrandModel.DataBean> dataBeanList;
    private BrandAdapter brandAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_brand;
    }

    @Override
    public void initView(View view) {
        // initData has to run first because it creates dataBeanList, which the adapter is built on
        // in the next step.
        initData();
        brandAdapter = new BrandAdapter(dataBeanList);
        rcBrand.setAdapter(brandAdapter);
        rcBrand.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    private void initData() {
        dataBeanList = new ArrayList<>();
        CategoryPresenter presenter = CategoryPresenter.getInstance();
        presenter.setBrandCallBack(this);
        presenter.getBrandList(getActivity());
    }

    @Override
    public void getBrandList(BrandModel brandModel) {
        // The list is cleared and refilled rather than replaced, because the adapter keeps a
        // reference to this same list object.
        dataBeanList.clear();
        dataBeanList.addAll(brandModel.getData());
        brandAdapter.notifyDataSetChanged();
    }
}
