/*
 * Butter Knife binding for LoginMobileActivityI. It assigns the phone and code inputs and the code
 * TextView, and routes five click views to the activity's onClick with the clicked view. One of
 * those click views is the code view itself. That view is looked up once and used twice, as a
 * typed field and as a click target.
 */
package com.ixralia.bmec.android.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.library.utils.widget.CleanableEditText;

/**
 * Binds the phone and code fields; the code button is both a field and a click target.
 */
public class LoginMobileActivityI_ViewBinding implements Unbinder {
  private LoginMobileActivityI target;

  /**
   * These click views are held only for unbind. While the binding is active, loginDynamicCodeView
   * is the same object as target.loginDynamicCode.
   */
  private View loginDynamicCodeView;
  private View loginFastView;
  private View loginDynamicBackView;
  private View weixinLoginView;
  private View qqLoginView;

  @UiThread
  public LoginMobileActivityI_ViewBinding(LoginMobileActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMobileActivityI_ViewBinding(final LoginMobileActivityI target, View source) {
    this.target = target;

    View view;
    target.loginDynamicPhone = Utils.findRequiredViewAsType(source, R.id.login_dynamic_phone, "field 'loginDynamicPhone'", CleanableEditText.class);
    target.loginDynamicPhonecode = Utils.findRequiredViewAsType(source, R.id.login_dynamic_phonecode, "field 'loginDynamicPhonecode'", CleanableEditText.class);
    // The description names both uses, so a missing id reports both the field and the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.login_dynamic_code, "field 'loginDynamicCode' and method 'onClick'");
    // castView checks that the found view is a TextView and throws otherwise. The untyped
    // reference is the one kept for unbind.
    target.loginDynamicCode = Utils.castView(view, R.id.login_dynamic_code, "field 'loginDynamicCode'", TextView.class);
    loginDynamicCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_fast, login_dynamic_back, weixinLogin and qqLogin get listeners only; the activity has
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.login_fast, "method 'onClick'");
    loginFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_dynamic_back, "method 'onClick'");
    loginDynamicBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinLogin, "method 'onClick'");
    weixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqLogin, "method 'onClick'");
    qqLoginView = view;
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
    LoginMobileActivityI target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginDynamicPhone = null;
    target.loginDynamicPhonecode = null;
    // This field is cleared along with the others. Its listener is removed below through
    // loginDynamicCodeView, because both refer to the same view.
    target.loginDynamicCode = null;

    loginDynamicCodeView.setOnClickListener(null);
    loginDynamicCodeView = null;
    loginFastView.setOnClickListener(null);
    loginFastView = null;
    loginDynamicBackView.setOnClickListener(null);
    loginDynamicBackView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
  }
}
