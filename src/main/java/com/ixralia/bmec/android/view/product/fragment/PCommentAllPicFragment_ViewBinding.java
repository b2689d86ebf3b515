/*
 * Binds PCommentAllPicFragment's RecyclerView field to the rlv_comment_pic view in the inflated
 * layout; unbind sets that field back to null so the view is no longer held.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class PCommentAllPicFragment_ViewBinding implements Unbinder {
  private PCommentAllPicFragment target;

  @UiThread
  public PCommentAllPicFragment_ViewBinding(PCommentAllPicFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.rlvCommentPic = Utils.findRequiredViewAsType(source, R.id.rlv_comment_pic, "field 'rlvCommentPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCommentAllPicFragment target = this.target;
    // A second unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCommentPic = null;
  }
}
