/*
 * Binds one usable card row: the balance with two decimals, the card name, an expiry line, and a
 * card image that Glide loads asynchronously with a placeholder shown until it arrives.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.WMCardModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.List;

/**
 * Description：可用券Adapter
 */
public class WMAvailableAdapter extends BaseQuickAdapter<WMCardModel.DataBean.CardListBean, BaseViewHolder> {

    public WMAvailableAdapter(List<WMCardModel.DataBean.CardListBean> data) {
        super(R.layout.item_wallet_m_availbale, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, WMCardModel.DataBean.CardListBean item) {
        // Always two decimals, e.g. a balance of 3.456 shows as "3.46" and 50 as "50.00";
        // String.format uses the default locale, so the decimal separator follows it.
        holder.setText(R.id.card_limit, String.format("%.2f", item.getBalance()));
        holder.setText(R.id.card_title, item.getCardsName());
        // The label reads "valid until:" followed by the end time, which DateUtil renders with a
        // year-month-day pattern.
        holder.setText(R.id.card_valid,"有效期至:" + DateUtil.dateToLong(item.getEndTime(), "yyyy年MM月dd日"));

        Glide.with(mContext).load(item.getImage())
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into((ImageView) holder.getView(R.id.card_par));
    }

}
