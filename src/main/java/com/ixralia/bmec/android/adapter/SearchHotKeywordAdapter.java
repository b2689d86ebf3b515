/*
 * Supplies hot-search keyword tags to a FlowLayout, inflating item_hotkeyword for each string and
 * setting its text.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixralia.bmec.android.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHotKeywordAdapter extends TagAdapter<String> {
    private Context mContext;


    public SearchHotKeywordAdapter(List datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The layout is inflated with no parent and cast to TextView, so its root element must be
        // a TextView. Each call makes a new view.
        TextView textView = (TextView) View.inflate(mContext, R.layout.item_hotkeyword, null);
        textView.setText(s);
        return textView;
    }
}
