/*
 * Connects the login-password and pay-password rows of an ASafeZhangHaoPwdActivityI to one shared
 * onClick(View). Both views are kept in fields only so that unbind can detach their listeners.
 * unbind may run once per binding.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Both password rows share target.onClick, which switches on view id.
 */
public class ASafeZhangHaoPwdActivityI_ViewBinding implements Unbinder {
  private ASafeZhangHaoPwdActivityI target;

  private View viewLlAccountLoginpassword;

  private View viewLlAccountPaypassword;

  @UiThread
  public ASafeZhangHaoPwdActivityI_ViewBinding(ASafeZhangHaoPwdActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASafeZhangHaoPwdActivityI_ViewBinding(final ASafeZhangHaoPwdActivityI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ll_account_loginpassword is absent from the layout, so a layout
    // edit that drops the row fails at bind time, not at the first click.
    view = Utils.findRequiredView(source, R.id.ll_account_loginpassword, "method 'onClick'");
    viewLlAccountLoginpassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can tell the two rows apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_paypassword, "method 'onClick'");
    viewLlAccountPaypassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ASafeZhangHaoPwdActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners, so any repeat call is rejected by the check above.
    this.target = null;

    viewLlAccountLoginpassword.setOnClickListener(null);
    viewLlAccountLoginpassword = null;
    viewLlAccountPaypassword.setOnClickListener(null);
    viewLlAccountPaypassword = null;
  }
}
