/*
 * Lays out one child view per adapter item and keeps at most one of them selected after any tap.
 * setAdapter registers a data-change callback and builds the tags. Each rebuild removes all
 * children, marks the adapter's pre-checked positions as selected, and attaches a click handler
 * that toggles single selection and then notifies the listener.
 */
package com.ixralia.bmec.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixralia.bmec.android.adapter.TagAdapter;

/**
 * 规格标签布局：子视图为 TagAdapter 的标签，预选的标签为选中状态；点击标签单选（再点取消）并交给 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter tagAdapter) {
        adapter = tagAdapter;
        // Every data change rebuilds the tags, discarding selections made by taps; only
        // getPreCheckedList is restored.
        adapter.setOnDataChangedListener(this::showTags);
        showTags();
    }

    private void showTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getAttributeModel());
            // Several pre-checked positions leave several tags selected until the first tap resets
            // them.
            tag.setSelected(adapter.getPreCheckedList().contains(i));
            final int position = i;
            tag.setOnClickListener(v -> {
                // The tapped tag's state is read before all children are cleared. Tapping a
                // selected tag gives select false, so every tag ends unselected; tapping another
                // tag selects only that one.
                boolean select = !v.isSelected();
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setSelected(false);
                }
                v.setSelected(select);
                if (onTagClickListener != null) {
                    // Called after the selection has changed, so v.isSelected() shows the new
                    // state; the boolean result is ignored.
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }
}
