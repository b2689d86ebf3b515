/*
 * Binds the seven TextViews of the order-details header into a ViewHeaderHolder and clears them on
 * unbind; ButterKnife.bind in the holder's constructor reaches this class by the holder's name.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class OrderDetailsActivityI$ViewHeaderHolder_ViewBinding implements Unbinder {
    private OrderDetailsActivityI.ViewHeaderHolder target;

    /**
     * Every id must be in the inflated header as a TextView, or findRequiredViewAsType throws.
     * initHeaderView then attaches a click listener to dLogisticsInfo, so that field must be set
     * before the holder's constructor returns.
     */
    @UiThread
    public OrderDetailsActivityI$ViewHeaderHolder_ViewBinding(OrderDetailsActivityI.ViewHeaderHolder target, View source) {
        this.target = target;

        target.dOrderNumber = Utils.findRequiredViewAsType(source, R.id.d_Order_number, "field 'dOrderNumber'", TextView.class);
        target.dPaymentTime = Utils.findRequiredViewAsType(source, R.id.d_payment_time, "field 'dPaymentTime'", TextView.class);
        target.dOrderState = Utils.findRequiredViewAsType(source, R.id.d_Order_state, "field 'dOrderState'", TextView.class);
        target.dConsignee = Utils.findRequiredViewAsType(source, R.id.d_consignee, "field 'dConsignee'", TextView.class);
        target.dPhone = Utils.findRequiredViewAsType(source, R.id.d_phone, "field 'dPhone'", TextView.class);
        target.dAddress = Utils.findRequiredViewAsType(source, R.id.d_address, "field 'dAddress'", TextView.class);
        // dLogisticsInfo is the only header view wired for clicks, and getSuccessOrderDetail hides
        // it for server order states 0, 10 and 20.
        target.dLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.d_LogisticsInfo, "field 'dLogisticsInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivityI.ViewHeaderHolder target = this.target;
        // A repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dOrderNumber = null;
        target.dPaymentTime = null;
        target.dOrderState = null;
        target.dConsignee = null;
        target.dPhone = null;
        target.dAddress = null;
        target.dLogisticsInfo = null;
    }
}
