/*
 * Grid of comment photo URLs; each cell loads its URL into iv_comment_img through
 * GlideUtilis.loadingSmallSquare.
 */
package com.ixralia.bmec.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

/**
 * 评价中的晒图，每格一张
 */
public class PCommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PCommentImgAdapter(List<String> data) {
        super(R.layout.item_pcomment_img, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        // Every bind loads the image again from that row's own URL, so a recycled cell shows the
        // new row's picture.
        GlideUtilis.loadingSmallSquare(mContext, url, (ImageView) baseViewHolder.getView(R.id.iv_comment_img));
    }
}
