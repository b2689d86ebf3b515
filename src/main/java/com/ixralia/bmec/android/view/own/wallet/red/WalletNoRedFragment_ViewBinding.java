/*
 * Connects WalletNoRedFragment's rcNocoupon field to the RecyclerView with id rc_nocoupon in the
 * given view tree, and later disconnects it. The constructor fills the field. unbind clears the
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.own.wallet.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class WalletNoRedFragment_ViewBinding implements Unbinder {
  private WalletNoRedFragment target;

  @UiThread
  public WalletNoRedFragment_ViewBinding(WalletNoRedFragment target, View source) {
    this.target = target;

    target.rcNocoupon = Utils.findRequiredViewAsType(source, R.id.rc_nocoupon, "field 'rcNocoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletNoRedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcNocoupon = null;
  }
}
