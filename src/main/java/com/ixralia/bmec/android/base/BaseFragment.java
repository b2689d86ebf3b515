package com.ixralia.bmec.android.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：与 IBaseActivity 一样，子类给出布局 id，视图创建后先绑定 ButterKnife 再调 initView
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutResID();

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }
}
