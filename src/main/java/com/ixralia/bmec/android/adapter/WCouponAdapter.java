/*
 * Shows coupons with a price, a spending threshold, a title and a validity range, and picks the
 * background image from a flag fixed at construction. The one-argument constructor leaves the flag
 * false.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.WCouponModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.List;

public class WCouponAdapter extends BaseQuickAdapter<WCouponModel.DataBean, BaseViewHolder> {
    private boolean mABoolean = false;

    public WCouponAdapter(List<WCouponModel.DataBean> data) {
        super(R.layout.item_wallet_coupon, data);

    }

    public WCouponAdapter(List<WCouponModel.DataBean> data, boolean aBoolean) {
        super(R.layout.item_wallet_coupon, data);
        this.mABoolean = aBoolean;
    }

    @Override
    protected void convert(BaseViewHolder holder, WCouponModel.DataBean item) {
        ImageView cBag = holder.getView(R.id.c_bag);
        // true selects c_gouwuquan3 and false selects c_gouwuquan1; the padding is in pixels and
        // is set again on every bind.
        if (mABoolean) {
            cBag.setImageResource(R.mipmap.c_gouwuquan3);
        } else {
            cBag.setImageResource(R.mipmap.c_gouwuquan1);
        }
        cBag.setPadding(0, 10, 15, 10);
        holder.setText(R.id.c_price, item.getCouponPrice() + "");
        TextView cPriceFullCut = holder.getView(R.id.c_price_Full_cut);
        // The colour is set on each bind instead of being left to the layout.
        cPriceFullCut.setTextColor(mContext.getResources().getColor(R.color.color_ff));
        cPriceFullCut.setText(String.format(mContext.getResources().getString(R.string.wallet_coupon2), item.getCouponLimit() + ""));
        holder.setText(R.id.c_events, item.getCouponTitle());
        // Both dates go through DateUtil.dateToLong with the pattern yyyy.MM.dd, and the label
        // reads as a validity period from start to end.
        holder.setText(R.id.c_valid, "有效期:" + DateUtil.dateToLong(item.getCouponStartDate(), "yyyy.MM.dd")
                + "至" + DateUtil.dateToLong(item.getCouponEndDate(), "yyyy.MM.dd"));
    }
}
