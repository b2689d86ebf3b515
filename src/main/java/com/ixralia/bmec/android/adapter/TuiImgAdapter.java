/*
 * Shows a list of image URLs as small square thumbnails, each with a cancel control whose tap goes
 * to the host.
 */
package com.ixralia.bmec.android.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

public class TuiImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TuiImgAdapter(@Nullable List<String> data) {
        super(R.layout.custom_add_img2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GlideUtilis.loadingSmallSquare(mContext ,item, (ImageView) holder.getView(R.id.custom_add_img));
        // Clicks on custom_cancle reach the adapter's item-child click listener together with this
        // row's position.
        holder.addOnClickListener(R.id.custom_cancle);
    }
}
