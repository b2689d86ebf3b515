/*
 * Binds the title, progress indicator, message and alert_ok views of a ViewDialogHolder from a
 * dialog layout, and clears them on unbind. The holder's constructor reaches this class through
 * ButterKnife.bind.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.utils.dialog.widget.CircularProgress;
import com.ixralia.bmec.android.R;

public class OrderDetailsActivityI$ViewDialogHolder_ViewBinding implements Unbinder {
    private OrderDetailsActivityI.ViewDialogHolder target;

    /**
     * Each of the four ids must resolve in source to the stated type. CircularProgress is the
     * library widget class, and the field with the same name is always reached through target, so
     * the two names do not clash.
     */
    @UiThread
    public OrderDetailsActivityI$ViewDialogHolder_ViewBinding(OrderDetailsActivityI.ViewDialogHolder target, View source) {
        this.target = target;

        target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_Title, "field 'alertTitle'", TextView.class);
        target.CircularProgress = Utils.findRequiredViewAsType(source, R.id.CircularProgress, "field 'CircularProgress'", CircularProgress.class);
        target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alert_Message, "field 'alertMessage'", TextView.class);
        target.alertOk = Utils.findRequiredViewAsType(source, R.id.alert_ok, "field 'alertOk'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivityI.ViewDialogHolder target = this.target;
        // Throws on a second call, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertTitle = null;
        target.CircularProgress = null;
        target.alertMessage = null;
        target.alertOk = null;
    }
}
