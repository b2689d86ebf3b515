/*
 * Shows category tiles, each with an icon and a name, and starts the product search screen when a
 * tile is tapped. The tap builds an explicit Intent that carries the tapped category's id and
 * name.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.QqClassifyMoudle;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import java.util.List;

public class QqcateRightAdapter extends BaseQuickAdapter<QqClassifyMoudle.DataBean.ChannelCategoryBean.GoodsClassBean, BaseViewHolder> {


    public QqcateRightAdapter(List<QqClassifyMoudle.DataBean.ChannelCategoryBean.GoodsClassBean> data) {
        super(R.layout.item_medical_tv, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final QqClassifyMoudle.DataBean.ChannelCategoryBean.GoodsClassBean item) {

        String gc_icon_mobile_url = item.getGc_icon_mobile_url();
        ImageView imageView = holder.getView(R.id.iv_img);
        Glide.with(mContext).load(gc_icon_mobile_url).placeholder(R.mipmap.icon_zhanweifu_chang).into(imageView);

        final String gc_name = item.getGc_name();
        TextView textView = holder.getView(R.id.item_main_right_title);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        textView.setText(""+gc_name);

        final String gc_id = item.getGc_id();
        LinearLayout rootView = holder.getView(R.id.rootview);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, SearchProductActivityI.class);

                // The extras fix the first id at 0 and the is_haitao flag at 1, pass the category
                // id as an int, and reuse the name as the search keyword. gc_id arrives as a
                // string, so Integer.valueOf needs it to hold a decimal integer.
                intent.putExtra("b_id",0);
                intent.putExtra("gc_id", Integer.valueOf(gc_id));
                intent.putExtra("is_haitao",1);
                intent.putExtra("keyword",gc_name);
                mContext.startActivity(intent);

            }
        });
    }


}
