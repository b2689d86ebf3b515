/*
 * Fills the four alert-view fields of LoginMobileActivityI.ViewHolder by looking each id up in the
 * given source view and casting it to the field's type, and unbind clears them again. The
 * constructor must run before unbind, and unbind can succeed only once per binding.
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

public class LoginMobileActivityI$ViewHolder_ViewBinding implements Unbinder {
  private LoginMobileActivityI.ViewHolder target;

  @UiThread
  public LoginMobileActivityI$ViewHolder_ViewBinding(LoginMobileActivityI.ViewHolder target,
      View source) {
    this.target = target;

    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_Title, "field 'alertTitle'", TextView.class);
    target.CircularProgress = Utils.findRequiredViewAsType(source, R.id.CircularProgress, "field 'CircularProgress'", CircularProgress.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alert_Message, "field 'alertMessage'", TextView.class);
    target.alertOk = Utils.findRequiredViewAsType(source, R.id.alert_ok, "field 'alertOk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMobileActivityI.ViewHolder target = this.target;
    // A second unbind finds target already null and throws. target is nulled before the fields are
    // cleared, so this binding stops holding the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTitle = null;
    target.CircularProgress = null;
    target.alertMessage = null;
    target.alertOk = null;
  }
}
