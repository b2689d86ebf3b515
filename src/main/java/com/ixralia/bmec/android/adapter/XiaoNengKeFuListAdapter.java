/*
 * Lists customer-service conversations, one row per entry: a small square store avatar loaded
 * through GlideUtilis, the store name, the message date and the message text. The list may be
 * passed as null, which BaseQuickAdapter treats as an empty list.
 */
package com.ixralia.bmec.android.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.model.XiaoNengKeFuCustomModel;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.GlideUtilis;

import java.util.List;

/**
 *
 * Description：消息中心-外网未读消息列表
 *
 */
public class XiaoNengKeFuListAdapter extends BaseQuickAdapter<XiaoNengKeFuCustomModel.DataBean, BaseViewHolder> {

    public XiaoNengKeFuListAdapter(@Nullable List<XiaoNengKeFuCustomModel.DataBean> data) {
        super(R.layout.common_kefu_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, XiaoNengKeFuCustomModel.DataBean item) {
        GlideUtilis.loadingSmallSquare(mContext, item.getStoreAvatar(), (ImageView) helper.getView(R.id.kefu_img));
        helper.setText(R.id.kufu_storeName, item.getStoreName());
        // The message time goes through DateUtil.dateLong with a year/month/day pattern, so the
        // row shows the date of the message.
        helper.setText(R.id.kufu_date, DateUtil.dateLong(item.getMsgtime() ,"yyyy/MM/dd"));
        helper.setText(R.id.kefu_msg, item.getTextmsg());
    }
}
