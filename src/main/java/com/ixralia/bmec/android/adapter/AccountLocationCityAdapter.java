/*
 * Shows a list of CommonCityModel.DataBean items, one area name per row in item_address_location,
 * with no click handling of its own.
 */
package com.ixralia.bmec.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.CommonCityModel;

import java.util.List;

public class AccountLocationCityAdapter extends BaseQuickAdapter<CommonCityModel.DataBean, BaseViewHolder> {
    public AccountLocationCityAdapter(List<CommonCityModel.DataBean> data) {
        super(R.layout.item_address_location, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonCityModel.DataBean item) {
        holder.setText(R.id.address_location_tv,item.getAreaName());
    }
}
