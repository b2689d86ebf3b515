/*
 * Connects the RecyclerView field of WalletIntegralActivityI to the view with id rc_integeral, and
 * sets the field back to null on unbind.
 */
package com.ixralia.bmec.android.view.own.wallet.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class WalletIntegralActivityI_ViewBinding implements Unbinder {
    private WalletIntegralActivityI target;

    @UiThread
    public WalletIntegralActivityI_ViewBinding(WalletIntegralActivityI target) {
        // With only an activity given, the lookup uses the window's decor view, so it searches the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletIntegralActivityI_ViewBinding(WalletIntegralActivityI target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
        target.rcIntegeral = Utils.findRequiredViewAsType(source, R.id.rc_integeral, "field 'rcIntegeral'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletIntegralActivityI target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcIntegeral = null;
    }
}
