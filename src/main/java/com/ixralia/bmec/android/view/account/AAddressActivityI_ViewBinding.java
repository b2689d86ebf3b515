/*
 * Connects an activity to its layout: the constructor finds two views under a root view and stores
 * them in the activity's fields, and unbind clears them again.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds the address list and its pull-to-refresh layout. No click handlers.
 */
public class AAddressActivityI_ViewBinding implements Unbinder {
  private AAddressActivityI target;

  @UiThread
  public AAddressActivityI_ViewBinding(AAddressActivityI target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AAddressActivityI_ViewBinding(AAddressActivityI target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, naming the field in the message.
    target.RcAccountAddress = Utils.findRequiredViewAsType(source, R.id.rc_account_address, "field 'RcAccountAddress'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AAddressActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.RcAccountAddress = null;
    target.swipeLayout = null;
  }
}
