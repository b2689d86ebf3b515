/*
 * Small replacement for the multi-type item of the BaseRecyclerViewAdapterHelper library (not
 * served by any registry): an item that tells BaseMultiItemQuickAdapter which layout it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
