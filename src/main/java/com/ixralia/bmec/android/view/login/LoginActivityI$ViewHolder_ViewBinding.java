/*
 * Binds the four views of a LoginActivityI.ViewHolder from an inflated alert layout and releases
 * them again. The constructor looks up each id under the source view and casts it to the field's
 * type, and Butter Knife's required lookup throws if an id is absent. unbind nulls every field and
 * may be called only once per binding.
 */
package com.ixralia.bmec.android.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.utils.dialog.widget.CircularProgress;
import com.ixralia.bmec.android.R;

public class LoginActivityI$ViewHolder_ViewBinding implements Unbinder {
  private LoginActivityI.ViewHolder target;

  @UiThread
  public LoginActivityI$ViewHolder_ViewBinding(LoginActivityI.ViewHolder target, View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_Title, "field 'alertTitle'", TextView.class);
    target.CircularProgress = Utils.findRequiredViewAsType(source, R.id.CircularProgress, "field 'CircularProgress'", CircularProgress.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alert_Message, "field 'alertMessage'", TextView.class);
    target.alertOk = Utils.findRequiredViewAsType(source, R.id.alert_ok, "field 'alertOk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivityI.ViewHolder target = this.target;
    // The first unbind sets target to null, so any second call fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTitle = null;
    target.CircularProgress = null;
    target.alertMessage = null;
    target.alertOk = null;
  }
}
