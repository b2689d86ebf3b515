/*
 * Connects a ShopNewproductFragment to its new-product list view and releases it later. The
 * constructor finds the required RecyclerView by id in the given root view and assigns it to the
 * fragment's field. unbind sets that field back to null.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopNewproductFragment_ViewBinding implements Unbinder {
  private ShopNewproductFragment target;

  @UiThread
  public ShopNewproductFragment_ViewBinding(ShopNewproductFragment target, View source) {
    this.target = target;

    target.rlc_shopnewproduct = Utils.findRequiredViewAsType(source, R.id.rlc_shopnewproduct, "field 'rlc_shopnewproduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNewproductFragment target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlc_shopnewproduct = null;
  }
}
