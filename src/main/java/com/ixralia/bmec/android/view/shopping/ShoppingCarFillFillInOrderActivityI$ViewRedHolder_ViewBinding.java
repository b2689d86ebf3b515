/*
 * Binds the RecyclerView of a ViewRedHolder, the list shown inside the red-packet dialog, and
 * clears it on unbind.
 */
package com.ixralia.bmec.android.view.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShoppingCarFillFillInOrderActivityI$ViewRedHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind.
   */
  private ShoppingCarFillFillInOrderActivityI.ViewRedHolder target;

  @UiThread
  public ShoppingCarFillFillInOrderActivityI$ViewRedHolder_ViewBinding(
      ShoppingCarFillFillInOrderActivityI.ViewRedHolder target, View source) {
    this.target = target;

    // Throws if rc_item is absent or is not a RecyclerView.
    target.rcItem = Utils.findRequiredViewAsType(source, R.id.rc_item, "field 'rcItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFillFillInOrderActivityI.ViewRedHolder target = this.target;
    // Only one unbind is allowed per binding, and the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcItem = null;
  }
}
