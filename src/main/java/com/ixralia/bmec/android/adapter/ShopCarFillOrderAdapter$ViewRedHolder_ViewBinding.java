/*
 * Binds the coupon list RecyclerView of ShopCarFillOrderAdapter.ViewRedHolder from the dialog view
 * and clears it on unbind.
 */
package com.ixralia.bmec.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopCarFillOrderAdapter$ViewRedHolder_ViewBinding implements Unbinder {
  private ShopCarFillOrderAdapter.ViewRedHolder target;

  @UiThread
  public ShopCarFillOrderAdapter$ViewRedHolder_ViewBinding(ShopCarFillOrderAdapter.ViewRedHolder target,
      View source) {
    this.target = target;

    target.rcItem = Utils.findRequiredViewAsType(source, R.id.rc_item, "field 'rcItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFillOrderAdapter.ViewRedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the field is cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.rcItem = null;
  }
}
