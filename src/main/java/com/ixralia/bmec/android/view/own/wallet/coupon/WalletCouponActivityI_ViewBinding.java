/*
 * Assigns the coupon screen's FragmentTabHost and its TabWidget from the given root, and clears
 * both in unbind. A repeated unbind throws.
 */
package com.ixralia.bmec.android.view.own.wallet.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabWidget;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalletCouponActivityI_ViewBinding implements Unbinder {
  private WalletCouponActivityI target;

  @UiThread
  public WalletCouponActivityI_ViewBinding(WalletCouponActivityI target) {
    // Searching the decor view requires the activity's layout to be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletCouponActivityI_ViewBinding(WalletCouponActivityI target, View source) {
    this.target = target;

    // Both lookups use framework ids. The layout must give the tab host android.R.id.tabhost and
    // its tab strip android.R.id.tabs, which is also what TabHost needs to find its tabs.
    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    target.mTabWidget = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'mTabWidget'", TabWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCouponActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.mTabWidget = null;
  }
}
