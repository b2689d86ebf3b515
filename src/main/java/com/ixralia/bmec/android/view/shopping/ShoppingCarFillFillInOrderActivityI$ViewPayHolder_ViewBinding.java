/*
 * Fills the eight views of a ViewPayHolder from the inflated order-details layout and nulls them
 * all on unbind: seven text fields and the panel layout itself. The activity builds a new holder
 * each time the panel opens, so each binding serves one panel instance.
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

public class ShoppingCarFillFillInOrderActivityI$ViewPayHolder_ViewBinding implements Unbinder {
  private ShoppingCarFillFillInOrderActivityI.ViewPayHolder target;

  @UiThread
  public ShoppingCarFillFillInOrderActivityI$ViewPayHolder_ViewBinding(
      ShoppingCarFillFillInOrderActivityI.ViewPayHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, with the quoted
    // field name in the message.
    target.oCommodityprice = Utils.findRequiredViewAsType(source, R.id.o_commodityprice, "field 'oCommodityprice'", TextView.class);
    target.oFreight = Utils.findRequiredViewAsType(source, R.id.o_freight, "field 'oFreight'", TextView.class);
    target.oCoupon = Utils.findRequiredViewAsType(source, R.id.o_coupon, "field 'oCoupon'", TextView.class);
    target.oRed = Utils.findRequiredViewAsType(source, R.id.o_red, "field 'oRed'", TextView.class);
    target.oLpAmountPrice = Utils.findRequiredViewAsType(source, R.id.o_lpAmountPrice, "field 'oLpAmountPrice'", TextView.class);
    target.oDeduction = Utils.findRequiredViewAsType(source, R.id.o_deduction, "field 'oDeduction'", TextView.class);
    target.oCuxiao = Utils.findRequiredViewAsType(source, R.id.o_cuxiao, "field 'oCuxiao'", TextView.class);
    // The view with this id must be a RelativeLayout, because the activity sets its click listener
    // on it.
    target.popFillorderDetails = Utils.findRequiredViewAsType(source, R.id.pop_fillorder_details, "field 'popFillorderDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFillFillInOrderActivityI.ViewPayHolder target = this.target;
    // Unbinding twice throws here. target is nulled before the fields so that any later call sees
    // the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oCommodityprice = null;
    target.oFreight = null;
    target.oCoupon = null;
    target.oRed = null;
    target.oLpAmountPrice = null;
    target.oDeduction = null;
    target.oCuxiao = null;
    target.popFillorderDetails = null;
  }
}
