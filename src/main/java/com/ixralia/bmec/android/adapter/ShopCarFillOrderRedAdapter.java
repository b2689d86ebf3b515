/*
 * Binds each voucher in a list to a coupon row. The shared position-to-Boolean map chooses the
 * selected or unselected background for each row. Each row also shows the whole-number face value,
 * the spend threshold, the name and a "yyyy.MM.dd至yyyy.MM.dd" validity range.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.FillOrderRedModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 代金卷列表
 * 
 * */
public class ShopCarFillOrderRedAdapter extends BaseQuickAdapter<FillOrderRedModel.DataBean, BaseViewHolder> {

    /**
     * Selection state is keyed by data index, not by layout position. The constructor replaces
     * this map with the caller's map, so changes the caller makes show up on the next bind.
     */
    public Map<Integer, Boolean> _mapRedList = new HashMap<>();

    public ShopCarFillOrderRedAdapter(List<FillOrderRedModel.DataBean> data, Map<Integer, Boolean> _mapRedList) {
        super(R.layout.item_wallet_coupon, data);
        this._mapRedList = _mapRedList;
    }

    @Override
    protected void convert(BaseViewHolder holder, FillOrderRedModel.DataBean item) {
        // Subtracting the header count turns the layout position into a data index that matches
        // the map keys. For example, with one header the row at layout position 3 reads key 2.
        int _pos = holder.getLayoutPosition() - getHeaderLayoutCount();
        //刷新选中背景
        ImageView c_bag = holder.getView(R.id.c_bag);
        // The Boolean is unboxed, so every data index must have an entry in the map; a missing key
        // would throw a NullPointerException here.
        if (_mapRedList.get(_pos)) {
            c_bag.setImageResource(R.mipmap.c_gouwuquan2);
        } else {
            c_bag.setImageResource(R.mipmap.c_gouwuquan3);
        }
        c_bag.setPadding(0, 10, 15, 10);

        //优惠券面额
        holder.setText(R.id.c_price, "" + ((new Double(item.getAmount())).intValue()));

        //每满多少元
        TextView c_price_Full_cut = holder.getView(R.id.c_price_Full_cut);
        c_price_Full_cut.setTextColor(mContext.getResources().getColor(R.color.color_ff));
        c_price_Full_cut.setText(String.format(mContext.getResources().getString(R.string.wallet_coupon2), "" + item.getUseLimit()));

        //优惠券标题
        holder.setText(R.id.c_events, item.getName());
        //优惠券有效期
        holder.setText(R.id.c_valid, "有效期:" + DateUtil.dateToLong(item.getStart() / 1000, "yyyy.MM.dd") + "至" + DateUtil.dateToLong(item.getExpireDate() / 1000, "yyyy.MM.dd"));

    }
}
