/*
 * Binds WalletNoCouponFragment's expired-coupon RecyclerView from a view the caller supplies and
 * nulls it on unbind.
 */
package com.ixralia.bmec.android.view.own.wallet.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class WalletNoCouponFragment_ViewBinding implements Unbinder {
  private WalletNoCouponFragment target;

  @UiThread
  public WalletNoCouponFragment_ViewBinding(WalletNoCouponFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks the view or the view is not a
    // RecyclerView.
    target.rcNocoupon = Utils.findRequiredViewAsType(source, R.id.rc_nocoupon, "field 'rcNocoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletNoCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind throws because target is already null.
    this.target = null;

    target.rcNocoupon = null;
  }
}
