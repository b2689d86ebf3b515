/*
 * Lists coupons in the fill-order dialog. Selection state is the map passed in, keyed by data
 * position; the caller changes that map on clicks and then refreshes this adapter, which picks a
 * checked or unchecked image per row.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.FillOrderCouponModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarFillOrderCouponAdapter extends BaseQuickAdapter<FillOrderCouponModel.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * The constructor replaces this initial map with the caller's, so both sides share one map.
     */
    public Map<Integer, Boolean> _mapSelect = new HashMap<>();

    public ShopCarFillOrderCouponAdapter(List<FillOrderCouponModel.DataBean.ItemsBean> data, Map<Integer, Boolean> mapSelect) {
        super(R.layout.item_wallet_coupon, data);
        _mapSelect = mapSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, FillOrderCouponModel.DataBean.ItemsBean item) {
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        ImageView cBag = holder.getView(R.id.c_bag);
        // Every position must have an entry; a missing key unboxes null and throws
        // NullPointerException.
        if (_mapSelect.get(position)) {
            cBag.setImageResource(R.mipmap.c_gouwuquan2);
        } else {
            cBag.setImageResource(R.mipmap.c_gouwuquan3);
        }
        cBag.setPadding(0, 10, 15, 10);
        // The amount is shown as an integer with the fraction truncated, so 9.99 shows 9.
        holder.setText(R.id.c_price, "" + new Double(item.getAmount()).intValue());
        TextView cPriceFullCut = holder.getView(R.id.c_price_Full_cut);
        cPriceFullCut.setTextColor(mContext.getResources().getColor(R.color.color_ff));
        cPriceFullCut.setText(String.format("满%.2f可使用", item.getUseLimit()));
        holder.setText(R.id.c_events, item.getName());
        // Start and expire values are divided by 1000 before DateUtil formats them as yyyy.MM.dd.
        holder.setText(R.id.c_valid, "有效期:" + DateUtil.dateToLong(item.getStart() / 1000, "yyyy.MM.dd") + "至" + DateUtil.dateToLong(item.getExpireDate()/1000, "yyyy.MM.dd"));

    }
}
