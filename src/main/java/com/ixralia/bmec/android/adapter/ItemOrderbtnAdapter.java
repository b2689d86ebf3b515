/*
 * Shows selectable keys as buttons whose background reflects each model's selected flag. A tap is
 * reported as the item's data position through the callBack set with setCallBack, which must be
 * set before any tap.
 */
package com.ixralia.bmec.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.SYSCheckedModel;

import java.util.List;

public class ItemOrderbtnAdapter extends BaseQuickAdapter<SYSCheckedModel,BaseViewHolder>{
    private callBack callBack;
    public ItemOrderbtnAdapter(List<SYSCheckedModel> data) {
        super(R.layout.item_selected_checked, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SYSCheckedModel sysCheckedModel) {
        // Holders are kept out of recycling, so each row keeps the position and listener bound
        // here.
        holder.setIsRecyclable(false);

        // Layout position minus header count gives the data index; for example, with one header,
        // layout position 3 is data item 2.
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        TextView tvOrder = holder.getView(R.id.order_item);


        tvOrder.setText(sysCheckedModel.getKey());
        if (sysCheckedModel.isSelected()){
            tvOrder.setBackground(mContext.getDrawable(R.drawable.btn_selected_wg_p));
        }else {
            tvOrder.setBackground(mContext.getDrawable(R.drawable.btn_selected_wg_n));
        }

        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.OnClickListener(position);
            }
        });
    }

//设置点击回调
    public void setCallBack(callBack callBack) {
        this.callBack = callBack;
    }

    public interface callBack{
        void  OnClickListener(int position);
    }
}
