/*
 * Fills the three view fields of a MainActivityI.ViewHolder from an inflated alert layout and
 * clears them again. ButterKnife.bind in the holder's constructor creates this binder, and the
 * fields stay valid until unbind runs, which may happen only once.
 */
package com.ixralia.bmec.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.utils.dialog.widget.CircularProgress;

public class MainActivityI$ViewHolder_ViewBinding implements Unbinder {
  private MainActivityI.ViewHolder target;

  @UiThread
  public MainActivityI$ViewHolder_ViewBinding(MainActivityI.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type, so the layout must contain all three views.
    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_Title, "field 'alertTitle'", TextView.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alert_Message, "field 'alertMessage'", TextView.class);
    target.CircularProgress = Utils.findRequiredViewAsType(source, R.id.CircularProgress, "field 'CircularProgress'", CircularProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityI.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTitle = null;
    target.alertMessage = null;
    target.CircularProgress = null;
  }
}
