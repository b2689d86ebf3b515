/*
 * Shows a two-pane category browser, with top-level categories on the left and the selected
 * category's children on the right. Data comes from the shared CategoryPresenter through
 * getCategoryList. The fragment owns both lists and shares them with the adapters, so every update
 * clears and refills them in place and then notifies. On first load the first category's children
 * are shown, and tapping a left item switches the right pane to that category's children.
 */
package com.ixralia.bmec.android.view.classify;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.LeftAdapter;
import com.ixralia.bmec.android.adapter.RightAdapter;
import com.ixralia.bmec.android.base.BaseFragment;
import com.ixralia.bmec.android.model.classify.CategoryModel;
import com.ixralia.bmec.android.presenter.CategoryPresenter;
import com.ixralia.bmec.android.view.interfaces.CategoryCallBack;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements CategoryCallBack {

    @BindView(R.id.main_left_rv)
    RecyclerView mainLeftRv;
    @BindView(R.id.main_right_rv)
    RecyclerView mainRightRv;

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private List<CategoryModel.DataBean> dataBeanList;
    private List<CategoryModel.DataBean.ChildrenBeanX> childrenBeanXList;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView(View view) {
        // initData creates both lists before the adapters receive them.
        initData();
        leftAdapter = new LeftAdapter(dataBeanList);
        rightAdapter = new RightAdapter(getActivity(), childrenBeanXList);
        mainLeftRv.setAdapter(leftAdapter);
        mainRightRv.setAdapter(rightAdapter);
        mainLeftRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mainRightRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // position is the index of the tapped row, and it matches the index into dataBeanList that
        // the left adapter displays.
        mainLeftRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is stored and the whole left list is redrawn, so the highlight
                // moves from the old row to the new one.
                leftAdapter.setSelectPos(position);
                leftAdapter.notifyDataSetChanged();
                childrenBeanXList.clear();
                childrenBeanXList.addAll(dataBeanList.get(position).getChildren());
                // The refilled children list is handed to the right adapter again before
                // redrawing.
                rightAdapter.setNewData(childrenBeanXList);
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        dataBeanList = new ArrayList<>();
        childrenBeanXList = new ArrayList<>();
        CategoryPresenter presenter = CategoryPresenter.getInstance();
        // The callback is registered before the request, so the response can reach
        // getCategoryList.
        presenter.setCategoryCallBack(this);
        presenter.getCategoty(getActivity());
    }

    @Override
    public void getCategoryList(CategoryModel categoryModel) {
        dataBeanList.clear();
        dataBeanList.addAll(categoryModel.getData());
        leftAdapter.notifyDataSetChanged();
        childrenBeanXList.clear();
        // The first category is shown by default, so the response must hold at least one category.
        // For example, with data [A, B], the right pane lists A's children until B is tapped.
        childrenBeanXList.addAll(categoryModel.getData().get(0).getChildren());
        rightAdapter.notifyDataSetChanged();
    }
}
