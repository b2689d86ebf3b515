/*
 * Small replacement for the BaseRecyclerViewAdapterHelper library (not served by any registry):
 * a RecyclerView touch listener that reports taps on rows (see SimpleClickListener).
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }
}
