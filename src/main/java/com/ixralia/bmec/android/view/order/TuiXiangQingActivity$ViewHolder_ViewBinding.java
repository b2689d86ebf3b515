/*
 * Binds the two text views of the activity's alert dialog holder. ButterKnife.bind in that
 * holder's constructor finds this class by its name. The constructor fills both fields from the
 * inflated dialog view, and unbind clears them again.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class TuiXiangQingActivity$ViewHolder_ViewBinding implements Unbinder {
  private TuiXiangQingActivity.ViewHolder target;

  @UiThread
  public TuiXiangQingActivity$ViewHolder_ViewBinding(TuiXiangQingActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_Title, "field 'alertTitle'", TextView.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alert_Message, "field 'alertMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiXiangQingActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTitle = null;
    target.alertMessage = null;
  }
}
