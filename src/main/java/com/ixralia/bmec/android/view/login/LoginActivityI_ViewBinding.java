/*
 * Butter Knife binding for LoginActivityI. It assigns the username and password inputs and
 * attaches a debouncing click listener to each of six views, and every listener forwards the
 * clicked view to the activity's single onClick. Each click view is stored in its own field so
 * that unbind can detach exactly the listeners it attached. The lookups throw if any id is
 * missing, so all eight views must exist in the activity's content.
 */
package com.ixralia.bmec.android.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.library.utils.widget.CleanableEditText;

/**
 * Binds the two login fields and the six click targets, which all go to onClick.
 */
public class LoginActivityI_ViewBinding implements Unbinder {
  private LoginActivityI target;

  private View loginDynamicCodeView;
  private View qqLoginView;
  private View textForgotView;
  private View userLoginView;
  private View weixinLoginView;
  private View alreadyCardView;

  /**
   * Convenience form for activities that binds from the decor view, so call it only after the
   * layout has been set.
   */
  @UiThread
  public LoginActivityI_ViewBinding(LoginActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityI_ViewBinding(final LoginActivityI target, View source) {
    this.target = target;

    View view;
    // Both inputs must be CleanableEditText; a view of another type under these ids fails the type
    // check and throws.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", CleanableEditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'userPassword'", CleanableEditText.class);
    // From here on the same pattern repeats: find the view, keep it for unbind, and wrap
    // target.onClick in a debouncer that ignores taps arriving before the previous one is handled.
    view = Utils.findRequiredView(source, R.id.login_dynamic_code, "method 'onClick'");
    loginDynamicCodeView = view;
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
    view = Utils.findRequiredView(source, R.id.text_forgot, "method 'onClick'");
    textForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login, "method 'onClick'");
    userLoginView = view;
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
    view = Utils.findRequiredView(source, R.id.alreadyCard, "method 'onClick'");
    alreadyCardView = view;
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
    LoginActivityI target = this.target;
    // Throws on a second unbind, so the view fields below, which are already null, are never
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userPassword = null;

    // Each listener captures the final target, so it is detached before its view field is dropped.
    loginDynamicCodeView.setOnClickListener(null);
    loginDynamicCodeView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    textForgotView.setOnClickListener(null);
    textForgotView = null;
    userLoginView.setOnClickListener(null);
    userLoginView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    alreadyCardView.setOnClickListener(null);
    alreadyCardView = null;
  }
}
