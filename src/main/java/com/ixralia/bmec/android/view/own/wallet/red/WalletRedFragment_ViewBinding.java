/*
 * Connects WalletRedFragment's rcCoupon field to the RecyclerView with id rc_coupon in the given
 * view tree, and later disconnects it. The constructor fills the field. unbind clears the field
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.own.wallet.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class WalletRedFragment_ViewBinding implements Unbinder {
  private WalletRedFragment target;

  @UiThread
  public WalletRedFragment_ViewBinding(WalletRedFragment target, View source) {
    this.target = target;

    target.rcCoupon = Utils.findRequiredViewAsType(source, R.id.rc_coupon, "field 'rcCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCoupon = null;
  }
}
