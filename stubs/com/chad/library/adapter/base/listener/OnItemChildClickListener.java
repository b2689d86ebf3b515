/*
 * Small replacement for the BaseRecyclerViewAdapterHelper library (not served by any registry):
 * a RecyclerView touch listener that reports taps on the child views a row registered with
 * BaseViewHolder.addOnClickListener (see SimpleClickListener).
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }
}
