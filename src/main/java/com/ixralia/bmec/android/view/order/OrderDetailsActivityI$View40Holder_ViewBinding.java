/*
 * Binds the one TextView that showOrderStateView shows or hides for order state 40 into a
 * View40Holder, and clears it on unbind.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class OrderDetailsActivityI$View40Holder_ViewBinding implements Unbinder {
    private OrderDetailsActivityI.View40Holder target;

    /**
     * Throws if source lacks daipinlun_pinjia or the view there is not a TextView.
     */
    @UiThread
    public OrderDetailsActivityI$View40Holder_ViewBinding(OrderDetailsActivityI.View40Holder target, View source) {
        this.target = target;

        target.daipinlunPinjia = Utils.findRequiredViewAsType(source, R.id.daipinlun_pinjia, "field 'daipinlunPinjia'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivityI.View40Holder target = this.target;
        // Guards against a repeated unbind, since target is nulled before the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.daipinlunPinjia = null;
    }
}
