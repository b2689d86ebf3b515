/*
 * Fills WalletMActivityI's mTabHost and mTabWidget from the given root, and unbind nulls them.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.own.wallet.meilika;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabWidget;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalletMActivityI_ViewBinding implements Unbinder {
  private WalletMActivityI target;

  /**
   * Binding from the window's decor view only works once setContentView has run.
   */
  @UiThread
  public WalletMActivityI_ViewBinding(WalletMActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletMActivityI_ViewBinding(WalletMActivityI target, View source) {
    this.target = target;

    // The ids come from android.R, not the app's R, so the layout has to declare the framework
    // tabhost and tabs ids for these lookups to succeed.
    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    target.mTabWidget = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'mTabWidget'", TabWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletMActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.mTabWidget = null;
  }
}
