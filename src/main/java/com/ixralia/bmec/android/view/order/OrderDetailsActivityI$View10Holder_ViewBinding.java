/*
 * Binds the two TextViews of the action bar that showOrderStateView builds for order state 10 into
 * a View10Holder, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's name.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class OrderDetailsActivityI$View10Holder_ViewBinding implements Unbinder {
    private OrderDetailsActivityI.View10Holder target;

    /**
     * Each lookup throws if source lacks the id or the view there is not a TextView, and the
     * quoted field name goes into that error.
     */
    @UiThread
    public OrderDetailsActivityI$View10Holder_ViewBinding(OrderDetailsActivityI.View10Holder target, View source) {
        this.target = target;

        target.daizhifuQuxiaodindan = Utils.findRequiredViewAsType(source, R.id.daizhifu_quxiaodindan, "field 'daizhifuQuxiaodindan'", TextView.class);
        target.daizhifuQufukuan = Utils.findRequiredViewAsType(source, R.id.daizhifu_qufukuan, "field 'daizhifuQufukuan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivityI.View10Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.daizhifuQuxiaodindan = null;
        target.daizhifuQufukuan = null;
    }
}
