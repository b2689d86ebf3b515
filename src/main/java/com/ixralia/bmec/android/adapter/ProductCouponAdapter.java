/*
 * Renders coupon rows for a product page: title, description and a validity line, plus a
 * background and action label that show whether the user can still claim the coupon. Everything
 * comes from the CouponModel entry during convert.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.CouponModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.List;

public class ProductCouponAdapter extends BaseQuickAdapter<CouponModel.DataBean, BaseViewHolder> {


    public ProductCouponAdapter(List<CouponModel.DataBean> data) {
        super(R.layout.item_product_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponModel.DataBean dataBean) {

        baseViewHolder.setText(R.id.tv_title,dataBean.getVoucherTTitle())
                .setText(R.id.tv_content,dataBean.getVoucherTDesc())
                .setText(R.id.tv_time,"有效期:" + DateUtil.dateToLong(dataBean.getVoucherTStartDate(),"yyyy.MM.dd") + "-" + DateUtil.dateToLong(dataBean.getVoucherTEndDate(),"yyyy.MM.dd"));

        RelativeLayout rlCouponRppt = baseViewHolder.getView(R.id.rl_coupon_root);


        TextView tvLingQu = baseViewHolder.getView(R.id.tv_lingqu);
        // Only a remaining claim count of exactly zero selects the claimed background and label.
        // Any other value gets the claimable look. Both branches set background and label, so a
        // recycled row always shows the state of its current coupon.
        if (dataBean.getVoucherUserCanGetCount() == 0) {
            rlCouponRppt.setBackgroundResource(R.mipmap.product_coupon_false);
            tvLingQu.setText("已领取");
        } else {
            rlCouponRppt.setBackgroundResource(R.mipmap.product_coupon_true);
            tvLingQu.setText("点击领取");
        }


    }




}
