/*
 * Plain string list adapter that shows each item as one line in the built-in simple_list_item_1
 * layout.
 */
package com.ixralia.bmec.android.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * 账户安全 - 实名信息列表（每行一条实名信息）
 */
public class AccountRealNameAdapter extends ArrayAdapter<String> {
    public AccountRealNameAdapter(Context context) {
        // No backing list is passed, so rows appear only after add or addAll.
        super(context, android.R.layout.simple_list_item_1);
    }
}
