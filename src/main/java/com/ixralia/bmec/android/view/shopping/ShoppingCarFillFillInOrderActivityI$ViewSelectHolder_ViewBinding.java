/*
 * Binds the consignee, phone and address text views and the clickable address row of a
 * ViewSelectHolder, the header shown when the settlement has an address, and clears them on
 * unbind.
 */
package com.ixralia.bmec.android.view.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShoppingCarFillFillInOrderActivityI$ViewSelectHolder_ViewBinding implements Unbinder {
  private ShoppingCarFillFillInOrderActivityI.ViewSelectHolder target;

  @UiThread
  public ShoppingCarFillFillInOrderActivityI$ViewSelectHolder_ViewBinding(
      ShoppingCarFillFillInOrderActivityI.ViewSelectHolder target, View source) {
    this.target = target;

    // Each required lookup throws on a missing id or a wrong type, naming the field in the
    // message.
    target.dConsignee = Utils.findRequiredViewAsType(source, R.id.d_consignee, "field 'dConsignee'", TextView.class);
    target.dPhone = Utils.findRequiredViewAsType(source, R.id.d_phone, "field 'dPhone'", TextView.class);
    target.dAddress = Utils.findRequiredViewAsType(source, R.id.d_address, "field 'dAddress'", TextView.class);
    // Bound as a RelativeLayout, and the activity sets its click listener on it right after
    // binding.
    target.oAddressLayout = Utils.findRequiredViewAsType(source, R.id.o_address_layout, "field 'oAddressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFillFillInOrderActivityI.ViewSelectHolder target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dConsignee = null;
    target.dPhone = null;
    target.dAddress = null;
    target.oAddressLayout = null;
  }
}
