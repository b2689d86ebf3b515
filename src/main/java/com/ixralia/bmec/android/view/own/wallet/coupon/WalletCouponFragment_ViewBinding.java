/*
 * Binds WalletCouponFragment's coupon RecyclerView from the fragment's inflated view and clears it
 * on unbind. Only the two-argument constructor exists, so the caller supplies the source view.
 */
package com.ixralia.bmec.android.view.own.wallet.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class WalletCouponFragment_ViewBinding implements Unbinder {
  private WalletCouponFragment target;

  @UiThread
  public WalletCouponFragment_ViewBinding(WalletCouponFragment target, View source) {
    this.target = target;

    target.rcCoupon = Utils.findRequiredViewAsType(source, R.id.rc_coupon, "field 'rcCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above instead of running twice.
    this.target = null;

    target.rcCoupon = null;
  }
}
