/*
 * Keeps a single view per fragment instance for its whole life. The first onCreateView inflates
 * the subclass's layout and runs initView, and later calls hand back the same view. setActionBar
 * finds the toolbar inside that view, and setTitleMiddle fills it, so the order is onCreateView,
 * setActionBar, setTitleMiddle.
 */
package com.ixralia.bmec.android.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralia.bmec.android.R;

import butterknife.ButterKnife;

/**
 * Fragment 基类：与 IBaseActivity 一样，子类给出布局 id，视图创建后先绑定 ButterKnife 再调 initView
 */
public abstract class BaseFragment extends Fragment {
    private View mView;
    private Toolbar mToolbar; // 布局中 include 的 common_toolbar

    public abstract int getLayoutResID();

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 视图只建一次：切换标签再回来时沿用原视图，initView（注册 EventBus、请求数据）不重复执行
        if (mView == null) {
            mView = inflater.inflate(getLayoutResID(), container, false);
            // Binding happens before initView so that the bound fields are already set when
            // initView runs.
            ButterKnife.bind(this, mView);
            initView(mView);
        } else if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        // By this point the cached view has been detached from its old container; adding a view
        // that still has a parent throws IllegalStateException.
        return mView;
    }

    /**
     * 使用页面自己的标题栏；UPSHOW 为 true 时显示返回箭头，点击关闭所在 Activity
     */
    protected void setActionBar(boolean UPSHOW) {
        // Needs onCreateView to have run first; findViewById returns null if the layout has no
        // main_toolbar.
        mToolbar = mView.findViewById(R.id.main_toolbar);
        if (UPSHOW) {
            mToolbar.setNavigationIcon(R.mipmap.base_arrow_left);
            // The back arrow closes the whole host activity, not just this fragment.
            mToolbar.setNavigationOnClickListener(v -> getActivity().finish());
        }
    }

    /**
     * 居中标题（字符串资源），须先调 setActionBar
     */
    protected void setTitleMiddle(int title) {
        // Shows the toolbar_view container and then fills toolbar_title; mToolbar is null unless
        // setActionBar ran first.
        mToolbar.findViewById(R.id.toolbar_view).setVisibility(View.VISIBLE);
        ((TextView) mToolbar.findViewById(R.id.toolbar_title)).setText(title);
    }
}
