/*
 * Uses the item_mymeili_notband layout for each row and registers its btn_bandaccount button for
 * child clicks, so a click on the button goes to the adapter's child-click listener.
 */
package com.ixralia.bmec.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;

import java.util.List;

public class ChannelMymeiliNotbandAdapter extends BaseQuickAdapter {

    public ChannelMymeiliNotbandAdapter(List data) {
        super(R.layout.item_mymeili_notband, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        baseViewHolder.addOnClickListener(R.id.btn_bandaccount);
    }
}
