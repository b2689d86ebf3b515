/*
 * Binds each image URL in a string list to a small tag ImageView, used as the horizontal tag strip
 * inside search result rows.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

public class SearchImageTagAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
/**
 * Context passed in by the creating adapter and handed to GlideUtilis on every bind.
 */
private Context mContext;
    public SearchImageTagAdapter(List<String> datas,Context context) {
        super(R.layout.item_image_tag,datas);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
      final   ImageView     iv_tag = holder.getView(R.id.iv_tag);
        GlideUtilis.loadingSmallSquare(mContext,s,iv_tag);

    }


}
