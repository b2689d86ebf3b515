/*
 * Generated ButterKnife binding that fills OrderDetailsActivityI's product RecyclerView and
 * order-state RelativeLayout from the inflated views, and nulls them on unbind. Each lookup throws
 * if its id is missing or the view has a different type.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class OrderDetailsActivityI_ViewBinding implements Unbinder {
  private OrderDetailsActivityI target;

  @UiThread
  public OrderDetailsActivityI_ViewBinding(OrderDetailsActivityI target) {
    // With no explicit root, the activity's window decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivityI_ViewBinding(OrderDetailsActivityI target, View source) {
    this.target = target;

    target.rcDProduct = Utils.findRequiredViewAsType(source, R.id.rc_d_product, "field 'rcDProduct'", RecyclerView.class);
    target.dOrderState = Utils.findRequiredViewAsType(source, R.id.d_orderState, "field 'dOrderState'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDProduct = null;
    target.dOrderState = null;
  }
}
