/*
 * Connects WalletBDetailedActivityI's amount TextView and list RecyclerView to their layout views,
 * and releases both on unbind.
 */
package com.ixralia.bmec.android.view.own.wallet.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class WalletBDetailedActivityI_ViewBinding implements Unbinder {
  private WalletBDetailedActivityI target;

  @UiThread
  public WalletBDetailedActivityI_ViewBinding(WalletBDetailedActivityI target) {
    // Convenience form that searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBDetailedActivityI_ViewBinding(WalletBDetailedActivityI target, View source) {
    this.target = target;

    // Throws if the id is absent from the source view or the view is not of the given class, and
    // the message names the field.
    target.dCurrentAmount = Utils.findRequiredViewAsType(source, R.id.d_current_amount, "field 'dCurrentAmount'", TextView.class);
    target.rcBalanceDetailed = Utils.findRequiredViewAsType(source, R.id.rc_balance_detailed, "field 'rcBalanceDetailed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBDetailedActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind hit the exception above.
    this.target = null;

    target.dCurrentAmount = null;
    target.rcBalanceDetailed = null;
  }
}
