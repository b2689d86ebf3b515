/*
 * Binds one card that has not been claimed: name, expiry line and image loaded by Glide with a
 * placeholder. Taps on the card_bound view are not handled here but passed on to the host.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.WMUnCardModel;
import com.ixralia.bmec.android.utils.DateUtil;

import java.util.List;

/**
 * Description：未免费领取
 */
public class WMUnAvailableAdapter extends BaseQuickAdapter<WMUnCardModel.DataBean, BaseViewHolder> {

    public WMUnAvailableAdapter(List<WMUnCardModel.DataBean> data) {
        super(R.layout.item_wallet_m_noavailbale, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, WMUnCardModel.DataBean item) {
        holder.setText(R.id.card_title, item.getCardsName());
        holder.setText(R.id.card_valid,"有效期至:" + DateUtil.dateToLong(item.getEndTime(), "yyyy年MM月dd日"));
        Glide.with(mContext).load(item.getCardsImage())
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into((ImageView) holder.getView(R.id.card_par));
        // Registering card_bound makes BaseQuickAdapter forward its taps, with the item position,
        // to whatever OnItemChildClickListener the host sets, so the host decides what the tap
        // does.
        holder.addOnClickListener(R.id.card_bound);
    }

}
