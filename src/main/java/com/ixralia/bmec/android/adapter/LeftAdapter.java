/*
 * Shows level-one categories in the item_main_left layout, with each row's name, and colors the
 * row at selectPos differently from the rest.
 */
package com.ixralia.bmec.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.classify.CategoryModel;

import java.util.List;

/**
 * 分类页左侧的一级分类，选中的一行高亮
 */
public class LeftAdapter extends BaseQuickAdapter<CategoryModel.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectPos is called.
     */
    private int selectPos;

    public LeftAdapter(List<CategoryModel.DataBean> data) {
        super(R.layout.item_main_left, data);
    }

    /**
     * Only stores the index; the caller must notify the adapter before rows are rebound with the
     * new colors.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryModel.DataBean item) {
        // Compares the holder's layout position with selectPos; that position also counts any
        // header rows.
        boolean selected = helper.getLayoutPosition() == selectPos;
        helper.setText(R.id.item_main_left_name, item.getGcName());
        // Both the text color and the background color are set in each branch, so a recycled
        // holder never keeps the previous row's highlight.
        helper.setTextColor(R.id.item_main_left_name, mContext.getResources().getColor(selected ? R.color.color_bb : R.color.color_2d));
        helper.getView(R.id.item_main_left_name).setBackgroundColor(mContext.getResources().getColor(selected ? R.color.color_ff : R.color.color_bag));
    }
}
