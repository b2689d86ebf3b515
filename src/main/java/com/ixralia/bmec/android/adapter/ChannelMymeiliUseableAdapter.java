/*
 * Inflates item_mymeili_useable for each list element; convert sets nothing, so every row shows
 * only what the layout itself defines.
 */
package com.ixralia.bmec.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;

import java.util.List;

public class ChannelMymeiliUseableAdapter extends BaseQuickAdapter {

    public ChannelMymeiliUseableAdapter(List data) {
        super(R.layout.item_mymeili_useable, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
    }
}
