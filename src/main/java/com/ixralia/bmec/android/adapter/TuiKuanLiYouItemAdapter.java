/*
 * A single-choice list of reason strings: each row shows its text and a selected or unselected
 * icon, depending on whether its data index equals mFlag.
 */
package com.ixralia.bmec.android.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;

import java.util.List;

public class TuiKuanLiYouItemAdapter extends BaseQuickAdapter<String ,BaseViewHolder>{
    /**
     * Index of the chosen row; its default of 0 shows the first row as selected. The setter does
     * not notify, so the caller must refresh the list for a change to appear.
     */
    public int mFlag;

    public void setmFlag(int mFlag) {
        this.mFlag = mFlag;
    }

    public TuiKuanLiYouItemAdapter(@Nullable List<String> data) {
        super(R.layout.item_tuikuan_liyou, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Subtracting the header count makes the position comparable with mFlag as a data index.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setText(R.id.tuikuanliyou_liyou,item);
        showView(holder, position);
    }
    private void showView(BaseViewHolder holder, int position) {
        if (mFlag == position) {
            holder.setImageResource(R.id.tuikuanliyou_xuanze,R.mipmap.shopcar_selected);
        } else {
            holder.setImageResource(R.id.tuikuanliyou_xuanze,R.mipmap.shopcar_unselected);
        }
    }
}
