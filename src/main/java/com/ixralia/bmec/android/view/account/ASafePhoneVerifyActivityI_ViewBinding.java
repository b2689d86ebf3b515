/*
 * Looks up the phone TextView of ASafePhoneVerifyActivityI by id, failing if it is missing or not
 * a TextView, and clears it again in unbind.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ASafePhoneVerifyActivityI_ViewBinding implements Unbinder {
  private ASafePhoneVerifyActivityI target;

  @UiThread
  public ASafePhoneVerifyActivityI_ViewBinding(ASafePhoneVerifyActivityI target) {
    // Uses the window's decor view as the root, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASafePhoneVerifyActivityI_ViewBinding(ASafePhoneVerifyActivityI target, View source) {
    this.target = target;

    target.safeBindPhone = Utils.findRequiredViewAsType(source, R.id.safe_bind_phone, "field 'safeBindPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ASafePhoneVerifyActivityI target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeBindPhone = null;
  }
}
