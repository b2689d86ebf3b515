/*
 * Builds the right-hand category list. Each category row shows its name and a nested three-column
 * grid of its children, which Right2Adapter renders.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.classify.CategoryModel;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<CategoryModel.DataBean.ChildrenBeanX, BaseViewHolder> {

    /**
     * Holds the Context passed to the constructor, which the nested GridLayoutManager uses.
     */
    private Context mContext;
    private Right2Adapter right2Adapter;

    public RightAdapter(Context context, List<CategoryModel.DataBean.ChildrenBeanX> data) {
        super(R.layout.item_main_right, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryModel.DataBean.ChildrenBeanX listBean) {
        helper.setText(R.id.item_main_right_title, listBean.getGcName());

        RecyclerView recyclerView = helper.getView(R.id.item_main_right_taglayout);
        List<CategoryModel.DataBean.ChildrenBeanX.ChildrenBean> children = listBean.getChildren();
        // Each bind creates a new child adapter, so this field only refers to the adapter of the
        // most recently bound row.
        right2Adapter = new Right2Adapter(children);
        recyclerView.setAdapter(right2Adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    }
}
