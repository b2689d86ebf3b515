/*
 * Binds PCommentAllAllFragment's RecyclerView field to the rlv_comment_all view of the inflated
 * layout, and unbind clears that field so the fragment stops referencing the view.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class PCommentAllAllFragment_ViewBinding implements Unbinder {
  private PCommentAllAllFragment target;

  @UiThread
  public PCommentAllAllFragment_ViewBinding(PCommentAllAllFragment target, View source) {
    this.target = target;

    // Throws, citing the field name, if the id is absent or the view is not a RecyclerView.
    target.rlvCommentAll = Utils.findRequiredViewAsType(source, R.id.rlv_comment_all, "field 'rlvCommentAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCommentAllAllFragment target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCommentAll = null;
  }
}
