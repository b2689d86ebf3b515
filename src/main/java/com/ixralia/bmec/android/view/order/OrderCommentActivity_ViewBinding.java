/*
 * Connects OrderCommentActivity's comment list field to the required RecyclerView with id
 * rc_product_comment, looked up under the window's decor view by default. No listeners are set.
 * unbind only clears that field, and calling it twice throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  @UiThread
  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCommentActivity_ViewBinding(OrderCommentActivity target, View source) {
    this.target = target;

    target.rcProductComment = Utils.findRequiredViewAsType(source, R.id.rc_product_comment, "field 'rcProductComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so that a repeated call is caught by the check above.
    this.target = null;

    target.rcProductComment = null;
  }
}
