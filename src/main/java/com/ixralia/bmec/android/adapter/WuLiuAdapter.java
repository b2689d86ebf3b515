/*
 * Spinner adapter over AllExpressModel.DataBean entries that shows getEName in each row.
 * BaseAdapter's getDropDownView falls back to getView, so the closed spinner and its open list use
 * the same dropdown layout.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixralia.bmec.android.model.AllExpressModel;

import java.util.List;

/**
 * 退货填写快递单号：物流公司下拉列表，每行显示公司名
 */
public class WuLiuAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is stored as passed, so later changes to it show after
     * notifyDataSetChanged.
     */
    private List<AllExpressModel.DataBean> mList;

    public WuLiuAdapter(Context context, List<AllExpressModel.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids move when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no view can be recycled; the cast below relies on
        // simple_spinner_dropdown_item having a TextView as its root.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).getEName());
        return convertView;
    }
}
