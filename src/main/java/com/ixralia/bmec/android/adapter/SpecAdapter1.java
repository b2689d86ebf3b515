/*
 * Shows each SpecChooseModel as its name in tv_spec; this is the grid adapter that SpecAdapter
 * fills for each spec row.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.SpecChooseModel;

import java.util.List;

public class SpecAdapter1 extends BaseQuickAdapter<SpecChooseModel, BaseViewHolder> {

    public SpecAdapter1(Context context, List<SpecChooseModel> data) {
        super(R.layout.item_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecChooseModel specChooseModel) {
        // Only the name is shown; the state flag is not applied to the view here.
        baseViewHolder.setText(R.id.tv_spec,specChooseModel.getName());
    }

}
