/*
 * Binds raw items to item_cardorder_recycler without filling any view, so each row shows the
 * layout exactly as inflated.
 */
package com.ixralia.bmec.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;

import java.util.List;

public class ChannelMeliCardorderMultipleProductAdapter  extends BaseQuickAdapter{
    public ChannelMeliCardorderMultipleProductAdapter(List data) {
        super(R.layout.item_cardorder_recycler,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

    }
}
