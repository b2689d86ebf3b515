/*
 * Binds each saved address to a row showing the name, verification label, phone and full address,
 * plus a checkbox that reports user toggles to the registered CheckedCallBack with the row's
 * position. The default address is shown checked and locked, and the edit button is routed through
 * the adapter's child click listener.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.AAddressModel;

import java.util.List;

/**
 * Description     账户安全收货地址
 */
public class AccountAddressAdapter extends BaseQuickAdapter<AAddressModel.DataBean.ListBean, BaseViewHolder> {
    private CheckedCallBack checkedCallBack;

    public void setCheckedCallBack(CheckedCallBack checkedCallBack) {
        this.checkedCallBack = checkedCallBack;
    }

    public AccountAddressAdapter(List<AAddressModel.DataBean.ListBean> data) {
        super(R.layout.item_account_address, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, AAddressModel.DataBean.ListBean item) {
        final CheckBox isCheck = holder.getView(R.id.a_isCheckBox);
        // 先去掉上次绑定的监听，免得下面 setChecked 把复用行的旧监听当成用户勾选
        isCheck.setOnCheckedChangeListener(null);
        holder.setText(R.id.a_name, item.getTrueName());
        if (item.getLicVerify() == 1) {
            holder.setText(R.id.a_shimin, "已实名");
            holder.setTextColor(R.id.a_shimin, mContext.getResources().getColor(R.color.color_a4));
        } else {
            holder.setText(R.id.a_shimin, "未实名");
            holder.setTextColor(R.id.a_shimin, mContext.getResources().getColor(R.color.color_68));

        }
        holder.setText(R.id.a_phone, item.getMobPhone());
        holder.setText(R.id.a_adress, item.getAreaInfo() + " " + item.getAddress());
        // Both branches set the checked and enabled state because rows are recycled. The default
        // address ("1") is locked so that it cannot be unchecked from the list.
        if (item.getIsDefault().equals("1")) {
            isCheck.setChecked(true);
            isCheck.setEnabled(false);
        } else {
            isCheck.setChecked(false);
            isCheck.setEnabled(true);
        }
        holder.addOnClickListener(R.id.a_address_edit);
        // Attached only after setChecked, so the state set above is not reported.
        // setCheckedCallBack must have been called before the user can toggle a box.
        holder.setOnCheckedChangeListener(R.id.a_isCheckBox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // getAdapterPosition is read at click time, so it gives the row's current position
                // rather than the one it had when bound.
                checkedCallBack.CheckedChangeListener(holder.getAdapterPosition(), isChecked);


            }
        });

    }

    public interface CheckedCallBack {
        public void CheckedChangeListener(int position, boolean isChecked);
    }
}
