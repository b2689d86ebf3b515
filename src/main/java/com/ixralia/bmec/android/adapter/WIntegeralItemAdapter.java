/*
 * Binds one points entry inside a month block: weekday, date string, signed change amount and its
 * description. Positive amounts get a tint and a plus sign, while zero and negative amounts show
 * the number as it stands.
 */
package com.ixralia.bmec.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.IntegeralModel;

import java.util.List;

/**
 * Description：My积分 Item
 */
public class WIntegeralItemAdapter extends BaseQuickAdapter<IntegeralModel.DataBean.ListBean.IntegralListBean, BaseViewHolder> {

    public WIntegeralItemAdapter(List<IntegeralModel.DataBean.ListBean.IntegralListBean> data) {
        super(R.layout.item_wallet_i_integral1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegeralModel.DataBean.ListBean.IntegralListBean item) {
        holder.setText(R.id.i_currt_time, item.getWeekDay());
        holder.setText(R.id.i_time_details, item.getDateStr());
        // Example: an adjustment of 20 shows "+20" in the color_a4 tint, -5 shows "-5" because the
        // minus comes from the number itself, and 0 shows "0". The else branch leaves the text
        // color untouched.
        if(item.getAdjIntegral() > 0){
            holder.setTextColor(R.id.i_limit, mContext.getResources().getColor(R.color.color_a4));
            holder.setText(R.id.i_limit, "+" + item.getAdjIntegral());
        }else{
            holder.setText(R.id.i_limit, "" + item.getAdjIntegral());
        }
        holder.setText(R.id.i_details, item.getCodeName());
    }

}
