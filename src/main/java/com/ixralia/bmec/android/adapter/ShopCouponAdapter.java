/*
 * Binds each shop voucher to a coupon row showing its price and its "满…元可用" spend threshold. The
 * background depends on the per-user limit and on how many of the voucher the user already holds.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.CouponModel;

import java.util.List;

/**
 * 店铺
 * 优惠券
 */

public class ShopCouponAdapter extends BaseQuickAdapter<CouponModel.DataBean,BaseViewHolder>{
    public ShopCouponAdapter(List<CouponModel.DataBean> data){super(R.layout.item_coupon,data);}
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponModel.DataBean item) {
        // The holder is never recycled, so the "已领取" label set in one branch cannot leak into a
        // row bound to another voucher.
        baseViewHolder.setIsRecyclable(false);
        baseViewHolder.setText(R.id.tv_price,(item.getVoucherTPrice() + "")).setText(R.id.tv_limit,"满" + item.getVoucherTLimit() + "元可用");
         LinearLayout ll_root=baseViewHolder.getView(R.id.ll_root);
        // A per-user limit of 0 skips the count check and always shows the normal background. With
        // limit 1 and count 1, the greyed background and the vertical received label show instead.
        if(item.getVoucherTEachlimit()==0){
            ll_root.setBackgroundResource(R.mipmap.youhuiquandianpu);
        }else if(item.getVoucherUserHaveCount()==item.getVoucherTEachlimit()) {
            ll_root.setBackgroundResource(R.mipmap.dianpuyouhuiquan_false);
            baseViewHolder.setText(R.id.tv_state,"已\n领\n取");
        }else {
            ll_root.setBackgroundResource(R.mipmap.youhuiquandianpu);
        }
    }
}
