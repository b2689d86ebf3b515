/*
 * Binds the footer views of the order-details list into a ViewFooterHolder. These are the two
 * RelativeLayouts, the order-time and payment-method texts, the amount TextViews, and the nine
 * LinearLayout rows that getSuccessOrderDetail shows or hides. The holder's constructor calls
 * ButterKnife.bind, which finds this class by the holder's name and runs the constructor below.
 * unbind later nulls the same fields in the same order.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class OrderDetailsActivityI$ViewFooterHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is held from construction until unbind and is null afterwards,
     * which is how a repeated unbind is detected.
     */
    private OrderDetailsActivityI.ViewFooterHolder target;

    /**
     * All 24 lookups are required. If the footer layout lacks any id, or a view has another type,
     * findRequiredViewAsType throws and building the holder fails, so the layout and the holder
     * must change together.
     */
    @UiThread
    public OrderDetailsActivityI$ViewFooterHolder_ViewBinding(OrderDetailsActivityI.ViewFooterHolder target, View source) {
        this.target = target;

        target.dKefu = Utils.findRequiredViewAsType(source, R.id.d_kefu, "field 'dKefu'", RelativeLayout.class);
        target.dOrderStateLayout = Utils.findRequiredViewAsType(source, R.id.d_orderState_layout, "field 'dOrderStateLayout'", RelativeLayout.class);
        target.dTime1 = Utils.findRequiredViewAsType(source, R.id.d_time1, "field 'dTime1'", TextView.class);
        target.dMethod = Utils.findRequiredViewAsType(source, R.id.d_method, "field 'dMethod'", TextView.class);
        target.dTime2 = Utils.findRequiredViewAsType(source, R.id.d_time2, "field 'dTime2'", TextView.class);
        // getSuccessOrderDetail treats oLayout1 to oLayout5 as the rows for these five amounts and
        // hides a row when its amount is zero.
        target.oCommodityprice = Utils.findRequiredViewAsType(source, R.id.o_commodityprice, "field 'oCommodityprice'", TextView.class);
        target.oFreight = Utils.findRequiredViewAsType(source, R.id.o_freight, "field 'oFreight'", TextView.class);
        target.oPromotion = Utils.findRequiredViewAsType(source, R.id.o_promotion, "field 'oPromotion'", TextView.class);
        target.oDeduction = Utils.findRequiredViewAsType(source, R.id.o_deduction, "field 'oDeduction'", TextView.class);
        target.oPayabletotal = Utils.findRequiredViewAsType(source, R.id.o_payabletotal, "field 'oPayabletotal'", TextView.class);
        target.oPayableName = Utils.findRequiredViewAsType(source, R.id.o_payableName, "field 'oPayableName'", TextView.class);
        target.oLayout1 = Utils.findRequiredViewAsType(source, R.id.o_layout1, "field 'oLayout1'", LinearLayout.class);
        target.oLayout2 = Utils.findRequiredViewAsType(source, R.id.o_layout2, "field 'oLayout2'", LinearLayout.class);
        target.oLayout3 = Utils.findRequiredViewAsType(source, R.id.o_layout3, "field 'oLayout3'", LinearLayout.class);
        target.oLayout4 = Utils.findRequiredViewAsType(source, R.id.o_layout4, "field 'oLayout4'", LinearLayout.class);
        target.oLayout5 = Utils.findRequiredViewAsType(source, R.id.o_layout5, "field 'oLayout5'", LinearLayout.class);
        target.oLayout6 = Utils.findRequiredViewAsType(source, R.id.o_layout6, "field 'oLayout6'", LinearLayout.class);
        target.oLayout7 = Utils.findRequiredViewAsType(source, R.id.o_layout7, "field 'oLayout7'", LinearLayout.class);
        target.oLayout8 = Utils.findRequiredViewAsType(source, R.id.o_layout8, "field 'oLayout8'", LinearLayout.class);
        target.oLayout9 = Utils.findRequiredViewAsType(source, R.id.o_layout9, "field 'oLayout9'", LinearLayout.class);
        // The ids o_pay1 to o_pay4 fill fields spelled oPaya1 to oPaya4, so renaming one side
        // means updating the other. Rows oLayout6 to oLayout9 are the ones made visible when these
        // amounts are positive.
        target.oPaya1 = Utils.findRequiredViewAsType(source, R.id.o_pay1, "field 'oPaya1'", TextView.class);
        target.oPaya2 = Utils.findRequiredViewAsType(source, R.id.o_pay2, "field 'oPaya2'", TextView.class);
        target.oPaya3 = Utils.findRequiredViewAsType(source, R.id.o_pay3, "field 'oPaya3'", TextView.class);
        target.oPaya4 = Utils.findRequiredViewAsType(source, R.id.o_pay4, "field 'oPaya4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivityI.ViewFooterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the fields are cleared makes any later unbind throw.
        this.target = null;

        // Dropping every view reference means the holder no longer keeps the footer's view tree
        // reachable.
        target.dKefu = null;
        target.dOrderStateLayout = null;
        target.dTime1 = null;
        target.dMethod = null;
        target.dTime2 = null;
        target.oCommodityprice = null;
        target.oFreight = null;
        target.oPromotion = null;
        target.oDeduction = null;
        target.oPayabletotal = null;
        target.oPayableName = null;
        target.oLayout1 = null;
        target.oLayout2 = null;
        target.oLayout3 = null;
        target.oLayout4 = null;
        target.oLayout5 = null;
        target.oLayout6 = null;
        target.oLayout7 = null;
        target.oLayout8 = null;
        target.oLayout9 = null;
        target.oPaya1 = null;
        target.oPaya2 = null;
        target.oPaya3 = null;
        target.oPaya4 = null;
    }
}
