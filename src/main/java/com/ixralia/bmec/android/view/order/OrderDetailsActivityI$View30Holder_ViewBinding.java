/*
 * Binds the refund and receipt TextViews of the bar that showOrderStateView inflates for order
 * states 0 and 20 into a View30Holder, and clears them on unbind.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class OrderDetailsActivityI$View30Holder_ViewBinding implements Unbinder {
    private OrderDetailsActivityI.View30Holder target;

    /**
     * Both ids must exist in source as TextViews, or findRequiredViewAsType throws and names the
     * field.
     */
    @UiThread
    public OrderDetailsActivityI$View30Holder_ViewBinding(OrderDetailsActivityI.View30Holder target, View source) {
        this.target = target;

        target.daishouhuoTuikuan = Utils.findRequiredViewAsType(source, R.id.daishouhuo_tuikuan, "field 'daishouhuoTuikuan'", TextView.class);
        target.daishouhuoQurenshouhuo = Utils.findRequiredViewAsType(source, R.id.daishouhuo_qurenshouhuo, "field 'daishouhuoQurenshouhuo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivityI.View30Holder target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.daishouhuoTuikuan = null;
        target.daishouhuoQurenshouhuo = null;
    }
}
