/*
 * Lists attribute strings of the form name=value, showing the part before the first '=' as the
 * name and the rest as the value.
 */
package com.ixralia.bmec.android.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralia.bmec.android.R;

import java.util.List;

public         class AttAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public AttAdapter(List<String> data) {
        super(R.layout.item_attr, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        Log.e("ssss",s);
        // The limit of 2 keeps any later '=' in the value: "Size=A=B" gives "Size" and "A=B", and
        // a string with no '=' gets an empty value.
        String [] split = s.split("=", 2);
        baseViewHolder.setText(R.id.tv_name,split[0]).setText(R.id.tv_value,split.length > 1 ? split[1] : "");
    }
}
