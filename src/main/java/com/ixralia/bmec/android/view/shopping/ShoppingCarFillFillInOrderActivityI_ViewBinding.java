/*
 * Binds the fill-in-order activity's views: the constructor finds five required views under a root
 * view, stores them on the activity, and makes two of them forward clicks to the activity's
 * onClick. unbind clears those fields and click listeners, and works only once per binding.
 */
package com.ixralia.bmec.android.view.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShoppingCarFillFillInOrderActivityI_ViewBinding implements Unbinder {
  private ShoppingCarFillFillInOrderActivityI target;

  private View fillorderPayLayoutView;

  private View fillorderPayView;

  @UiThread
  public ShoppingCarFillFillInOrderActivityI_ViewBinding(ShoppingCarFillFillInOrderActivityI target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarFillFillInOrderActivityI_ViewBinding(final ShoppingCarFillFillInOrderActivityI target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, each required lookup throws an exception naming the quoted field, so a
    // layout missing any of these views stops binding here.
    target.rcDProduct = Utils.findRequiredViewAsType(source, R.id.rc_d_product, "field 'rcDProduct'", RecyclerView.class);
    target.fillorderPrice = Utils.findRequiredViewAsType(source, R.id.fillorder_Price, "field 'fillorderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fillorder_pay_layout, "field 'fillorderPayLayout' and method 'onClick'");
    target.fillorderPayLayout = Utils.castView(view, R.id.fillorder_pay_layout, "field 'fillorderPayLayout'", RelativeLayout.class);
    // Kept only so unbind can detach the listener later; fillorderPayView serves the same purpose.
    fillorderPayLayoutView = view;
    // Both clickable views route to the single target.onClick, which has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fillorder_pay, "field 'fillorderPay' and method 'onClick'");
    target.fillorderPay = Utils.castView(view, R.id.fillorder_pay, "field 'fillorderPay'", TextView.class);
    fillorderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fillorderDetails = Utils.findRequiredViewAsType(source, R.id.fillorder_pay_details, "field 'fillorderDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFillFillInOrderActivityI target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDProduct = null;
    target.fillorderPrice = null;
    target.fillorderPayLayout = null;
    target.fillorderPay = null;
    target.fillorderDetails = null;

    fillorderPayLayoutView.setOnClickListener(null);
    fillorderPayLayoutView = null;
    fillorderPayView.setOnClickListener(null);
    fillorderPayView = null;
  }
}
