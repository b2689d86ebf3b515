/*
 * Renders one row per month of points history. Each row shows the month label and holds a nested
 * vertical RecyclerView that lists that month's entries through WIntegeralItemAdapter, so the
 * outer list's data drives one child list per bound row.
 */
package com.ixralia.bmec.android.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.IntegeralModel;

import java.util.List;

/**
 * Description：My积分 头部
 */
public class WIntegeralAdapter extends BaseQuickAdapter<IntegeralModel.DataBean.ListBean, BaseViewHolder> {

    /**
     * Holds only the child adapter built by the latest convert call; earlier rows keep their own
     * adapters through their RecyclerViews.
     */
    private WIntegeralItemAdapter itemAdapter;

    public WIntegeralAdapter(List<IntegeralModel.DataBean.ListBean> data) {
        super(R.layout.item_wallet_i_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegeralModel.DataBean.ListBean item) {
        RecyclerView rcIntegeralItem = holder.getView(R.id.rc_integeral_item);
        holder.setText(R.id.i_month, item.getMonth());
        // A new child adapter and layout manager are built on every bind, so a recycled row is
        // rebound to the new month's entries instead of keeping the previous month's.
        itemAdapter = new WIntegeralItemAdapter(item.getIntegralList());
        rcIntegeralItem.setLayoutManager(new LinearLayoutManager(mContext));
        rcIntegeralItem.setAdapter(itemAdapter);
    }

}
