/*
 * Binds the single 'new address' text view of a ViewHeaderNewHolder from its inflated layout and
 * clears it on unbind, which is allowed once per binding.
 */
package com.ixralia.bmec.android.view.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShoppingCarFillFillInOrderActivityI$ViewHeaderNewHolder_ViewBinding implements Unbinder {
  private ShoppingCarFillFillInOrderActivityI.ViewHeaderNewHolder target;

  @UiThread
  public ShoppingCarFillFillInOrderActivityI$ViewHeaderNewHolder_ViewBinding(
      ShoppingCarFillFillInOrderActivityI.ViewHeaderNewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView.
    target.oAddressNew = Utils.findRequiredViewAsType(source, R.id.o_address_new, "field 'oAddressNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFillFillInOrderActivityI.ViewHeaderNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail the check above.
    this.target = null;

    target.oAddressNew = null;
  }
}
