/*
 * Renders child category tiles, each with a name and an icon with a placeholder, inside a
 * RightAdapter row. Tapping a tile opens product search for that category's name.
 */
package com.ixralia.bmec.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.classify.CategoryModel;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

import java.util.List;

public class Right2Adapter extends BaseQuickAdapter<CategoryModel.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {


    public Right2Adapter(List<CategoryModel.DataBean.ChildrenBeanX.ChildrenBean> data) {
        super(R.layout.item_medical_tv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryModel.DataBean.ChildrenBeanX.ChildrenBean itemBean) {
        helper.setText(R.id.item_main_right_title, itemBean.getGcName());
        Glide.with(mContext).load(itemBean.getGcIconMobile()).placeholder(R.mipmap.icon_zhanweifu_chang).into((ImageView) helper.getView(R.id.iv_img));

        LinearLayout rootView = helper.getView(R.id.rootview);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the category name is taken from the item, along with two fixed zeros; the
                // category id is not forwarded.
                SearchProductActivityI.IntentActivity(mContext, 0, 0, itemBean.getGcName());


            }
        });
    }


}
