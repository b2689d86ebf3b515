/*
 * Binds push-notification rows for shipping and refund updates into common_push. Each row gets a
 * relative date from DateUtil.getTodayOrYesterday, an image through GlideUtilis, a status label
 * and colour, a tracking or refund number, and the item name. The second-level push type code
 * picks the status branch.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.MsgListModel;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

public class PushListAdapter extends BaseQuickAdapter<MsgListModel.DataBean.ListBean,BaseViewHolder> {


    public PushListAdapter(List<MsgListModel.DataBean.ListBean> data) {
        super(R.layout.common_push, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgListModel.DataBean.ListBean item) {
        holder.setText(R.id.wuliu_date, DateUtil.getTodayOrYesterday(item.getPushTime()));
        GlideUtilis.loadingBigSquare(mContext,item.getImgUrl(), (ImageView) holder.getView(R.id.wuliu_img));
        TextView pushStaeTv = holder.getView(R.id.wuliu_state);
        // Type 1 is the shipment case and uses the waybill id and color_bb. Types 2 to 4 are
        // return and refund states that share color_2d and the refund id. Any other value skips
        // the status and number setup.
        switch (item.getPushTypeSecond()){
            case 1:
                pushStaeTv.setText("订单已发货");
                pushStaeTv.setTextColor(mContext.getResources().getColor(R.color.color_bb));
                // An empty id gives an empty number line instead of a label with nothing after the
                // colon.
                holder.setText(R.id.wuliu_o_number,item.getWaybillId().equals("") ? "" :String.format("运单编号:%s",item.getWaybillId()));
                break;

            case 2:
                pushStaeTv.setText("请退货");
                pushStaeTv.setTextColor(mContext.getResources().getColor(R.color.color_2d));
                holder.setText(R.id.wuliu_o_number,item.getRefundsId().equals("") ? "" :String.format("退款编号:%s",item.getRefundsId()));
                break;

            case 3:
                pushStaeTv.setText("退款成功");
                pushStaeTv.setTextColor(mContext.getResources().getColor(R.color.color_2d));
                holder.setText(R.id.wuliu_o_number,item.getRefundsId().equals("") ? "" :String.format("退款编号:%s",item.getRefundsId()));
                break;

            case 4:
                pushStaeTv.setText("退款失败");
                pushStaeTv.setTextColor(mContext.getResources().getColor(R.color.color_2d));
                holder.setText(R.id.wuliu_o_number,item.getRefundsId().equals("") ? "" :String.format("退款编号:%s",item.getRefundsId()));
                break;

        }
        holder.setText(R.id.wuliu_p_name,item.getItemName());

    }
}
