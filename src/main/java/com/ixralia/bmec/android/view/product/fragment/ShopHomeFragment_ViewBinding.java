/*
 * Connects a ShopHomeFragment to its product list view and later releases it. The constructor
 * looks up the required RecyclerView by id in the given root view and stores it on the fragment.
 * unbind clears that field again.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  @UiThread
  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    target.rlc_shophome = Utils.findRequiredViewAsType(source, R.id.rlc_shophome, "field 'rlc_shophome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeFragment target = this.target;
    // The first call nulls target, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlc_shophome = null;
  }
}
