/*
 * Lists logistics tracking steps, one row per detail entry, and shows each entry's context text
 * and time string unchanged.
 */
package com.ixralia.bmec.android.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.QueryLogisticsModel;

import java.util.List;

public class QueryLogisticAdapter extends BaseQuickAdapter<QueryLogisticsModel.DataBean.DetailBean, BaseViewHolder> {


    public QueryLogisticAdapter(List<QueryLogisticsModel.DataBean.DetailBean> data) {
        super(R.layout.comoon_logistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryLogisticsModel.DataBean.DetailBean item) {
        // Visibility is forced on every bind, so a recycled row whose logistic view was hidden
        // shows it again.
        holder.getView(R.id.logistic).setVisibility(View.VISIBLE);
        holder.setText(R.id.logistic_location,item.getContext());
        holder.setText(R.id.logistic_date,item.getTime());


    }
}
