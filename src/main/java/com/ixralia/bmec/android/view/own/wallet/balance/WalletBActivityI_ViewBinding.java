/*
 * Binds the balance TextView of WalletBActivityI to its layout view and clears it again. Unbind
 * must follow a binding and may run only once.
 */
package com.ixralia.bmec.android.view.own.wallet.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class WalletBActivityI_ViewBinding implements Unbinder {
  private WalletBActivityI target;

  @UiThread
  public WalletBActivityI_ViewBinding(WalletBActivityI target) {
    // Searches the activity's window decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBActivityI_ViewBinding(WalletBActivityI target, View source) {
    this.target = target;

    target.walletBalancePrice = Utils.findRequiredViewAsType(source, R.id.wallet_balance_price, "field 'walletBalancePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBActivityI target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletBalancePrice = null;
  }
}
