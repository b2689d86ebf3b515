/*
 * Looks up the six views of the order screen's deduction footer in a given view and stores them on
 * a ViewDeductibleHolder, then clears them again on unbind. The constructor must run once per
 * holder before its fields are used, and unbind may run only once after that.
 */
package com.ixralia.bmec.android.view.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShoppingCarFillFillInOrderActivityI$ViewDeductibleHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind and null afterwards, which is how a second
   * unbind is detected.
   */
  private ShoppingCarFillFillInOrderActivityI.ViewDeductibleHolder target;

  @UiThread
  public ShoppingCarFillFillInOrderActivityI$ViewDeductibleHolder_ViewBinding(
      ShoppingCarFillFillInOrderActivityI.ViewDeductibleHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.fillorderInvoiceLayout = Utils.findRequiredViewAsType(source, R.id.fillorder_Invoice_layout, "field 'fillorderInvoiceLayout'", RelativeLayout.class);
    target.fillorderRed = Utils.findRequiredViewAsType(source, R.id.fillorder_red, "field 'fillorderRed'", TextView.class);
    target.fillorderRedLayout = Utils.findRequiredViewAsType(source, R.id.fillorder_red_layout, "field 'fillorderRedLayout'", RelativeLayout.class);
    target.fillorderIntegral = Utils.findRequiredViewAsType(source, R.id.fillorder_integral, "field 'fillorderIntegral'", TextView.class);
    target.fillorderIntegralSwitch = Utils.findRequiredViewAsType(source, R.id.fillorder_integral_Switch, "field 'fillorderIntegralSwitch'", Switch.class);
    target.fillorderIntegralLayout = Utils.findRequiredViewAsType(source, R.id.fillorder_integral_layout, "field 'fillorderIntegralLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFillFillInOrderActivityI.ViewDeductibleHolder target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillorderInvoiceLayout = null;
    target.fillorderRed = null;
    target.fillorderRedLayout = null;
    target.fillorderIntegral = null;
    target.fillorderIntegralSwitch = null;
    target.fillorderIntegralLayout = null;
  }
}
