/*
 * Butter Knife binding for RegisterActivityI. It assigns the phone and code inputs and the
 * registerCode TextView, and sends clicks on registerCode and user_login to the activity's onClick
 * with the clicked view. The code view serves as both a field and a click target, and every click
 * view is kept in a private field for unbind. The two-argument constructor can bind any root; the
 * one-argument constructor uses the window's decor view.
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
 * Binds the phone and code fields, the code button and the submit button.
 */
public class RegisterActivityI_ViewBinding implements Unbinder {
  private RegisterActivityI target;

  private View registerCodeView;
  private View userLoginView;

  @UiThread
  public RegisterActivityI_ViewBinding(RegisterActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivityI_ViewBinding(final RegisterActivityI target, View source) {
    this.target = target;

    View view;
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", CleanableEditText.class);
    target.registerPhonecode = Utils.findRequiredViewAsType(source, R.id.register_phonecode, "field 'registerPhonecode'", CleanableEditText.class);
    // One lookup covers both uses. The description names both, so a missing id reports which field
    // and which handler needed it.
    view = Utils.findRequiredView(source, R.id.register_code, "field 'registerCode' and method 'onClick'");
    target.registerCode = Utils.castView(view, R.id.register_code, "field 'registerCode'", TextView.class);
    registerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // user_login gets only a listener; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.user_login, "method 'onClick'");
    userLoginView = view;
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
    RegisterActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerPhone = null;
    target.registerPhonecode = null;
    target.registerCode = null;

    registerCodeView.setOnClickListener(null);
    // Detach the listener before dropping the reference, since the listener captures target.
    registerCodeView = null;
    userLoginView.setOnClickListener(null);
    userLoginView = null;
  }
}
