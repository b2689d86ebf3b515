/*
 * Shows wallet history rows with a title, a description and a signed amount; the sign and colour
 * are chosen from the amount itself.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.WBDetailedModel;

import java.util.List;

public class WBDetailedAdapter extends BaseQuickAdapter<WBDetailedModel, BaseViewHolder> {

    public WBDetailedAdapter(List<WBDetailedModel> data) {
        super(R.layout.item_wallet_deatailed, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WBDetailedModel item) {
        TextView amountText = holder.getView(R.id.detailed_amount);
        holder.setText(R.id.detailed_title,item.getD_title());
        holder.setText(R.id.detailed_text,item.getD_tv());
        // Even amounts get "+" and color_bb, odd ones get "-" and color_68, so 4 shows "+4" and 3
        // shows "-3". Context.getColor(int) needs API level 23.
        if(item.getD_amount() % 2 == 0){
            amountText.setText("+"+item.getD_amount());
            amountText.setTextColor(mContext.getColor(R.color.color_bb));
        }else {
            amountText.setText("-"+item.getD_amount());
            amountText.setTextColor(mContext.getColor(R.color.color_68));
        }

    }
}
