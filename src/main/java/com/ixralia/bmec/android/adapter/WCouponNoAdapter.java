/*
 * Shows coupons in the same item_wallet_coupon layout as WCouponAdapter but sets only four texts:
 * price, threshold, title and validity. The background image, its padding and the threshold colour
 * stay as the layout defines them.
 */
package com.ixralia.bmec.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.WCouponModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.List;

public class WCouponNoAdapter extends BaseQuickAdapter<WCouponModel.DataBean, BaseViewHolder> {


    public WCouponNoAdapter(List<WCouponModel.DataBean> data) {
        super(R.layout.item_wallet_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WCouponModel.DataBean item) {

        holder.setText(R.id.c_price, item.getCouponPrice() + "");
        // The limit is turned into a string before it is placed into wallet_coupon2.
        holder.setText(R.id.c_price_Full_cut,String.format(mContext.getString(R.string.wallet_coupon2),item.getCouponLimit()+""));
        holder.setText(R.id.c_events, item.getCouponTitle());
        holder.setText(R.id.c_valid, "有效期:" + DateUtil.dateToLong(item.getCouponStartDate(), "yyyy.MM.dd")
                + "至" + DateUtil.dateToLong(item.getCouponEndDate(), "yyyy.MM.dd"));

    }
}
