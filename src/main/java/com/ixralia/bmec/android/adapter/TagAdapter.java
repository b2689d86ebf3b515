/*
 * Supplies the tag views for one AttributeModel. The subclass's getView builds each tag. The
 * adapter also keeps the set of pre-checked positions and calls a single registered Runnable
 * whenever its owner should rebuild the tags.
 */
package com.ixralia.bmec.android.adapter;

import android.view.View;

import com.ixralia.bmec.android.model.AttributeModel;
import com.ixralia.bmec.android.widget.FlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * 规格标签适配器：一组规格值（AttributeModel.aliasName）各出一个标签，getPreCheckedList 为选中的下标，
 * notifyDataChanged 让 TagFlowLayout 重新生成标签
 */
public abstract class TagAdapter<T> {
    private final AttributeModel attributeModel;
    /**
     * A set, so selecting the same position twice keeps one entry; positions are not checked
     * against getCount.
     */
    private final Set<Integer> preCheckedList = new HashSet<>();
    private Runnable onDataChangedListener;

    public TagAdapter(AttributeModel attributeModel) {
        this.attributeModel = attributeModel;
    }

    public abstract View getView(FlowLayout parent, int position, AttributeModel t);

    /**
     * Counts every entry of aliasName, including values that are also in FailureAliasName.
     */
    public int getCount() {
        return attributeModel.aliasName.size();
    }

    public AttributeModel getAttributeModel() {
        return attributeModel;
    }

    public Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    /**
     * Adds to the earlier selections and does not replace them; a call with no arguments changes
     * nothing.
     */
    public void setSelectedList(int... positions) {
        for (int position : positions) {
            preCheckedList.add(position);
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnDataChangedListener(Runnable listener) {
        onDataChangedListener = listener;
    }

    public void notifyDataChanged() {
        // Until a listener is set, notifying does nothing.
        if (onDataChangedListener != null) {
            onDataChangedListener.run();
        }
    }
}
