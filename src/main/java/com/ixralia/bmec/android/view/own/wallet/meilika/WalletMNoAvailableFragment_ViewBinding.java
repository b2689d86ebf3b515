/*
 * Connects the RecyclerView field of WalletMNoAvailableFragment to the view with id
 * rc_m_isAvailable inside the given source view, and sets it back to null on unbind.
 */
package com.ixralia.bmec.android.view.own.wallet.meilika;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class WalletMNoAvailableFragment_ViewBinding implements Unbinder {
    private WalletMNoAvailableFragment target;

    @UiThread
    public WalletMNoAvailableFragment_ViewBinding(WalletMNoAvailableFragment target, View source) {
        this.target = target;

        // Throws if that id is missing from source or the view is not a RecyclerView.
        target.rcMIsAvailable = Utils.findRequiredViewAsType(source, R.id.rc_m_isAvailable, "field 'rcMIsAvailable'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletMNoAvailableFragment target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcMIsAvailable = null;
    }
}
