/*
 * Butter Knife binding for LoginOtherActivityI. It assigns the avatar image, the name text and the
 * fastLogin button, and routes clicks on that button to the activity's onClick with the view. The
 * button is referenced both from the activity field and from fastLoginView, so unbind can still
 * detach its listener after the activity field is cleared.
 */
package com.ixralia.bmec.android.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.library.utils.widget.ButtonM;

/**
 * Binds the third-party avatar and name and the bind button.
 */
public class LoginOtherActivityI_ViewBinding implements Unbinder {
  private LoginOtherActivityI target;

  private View fastLoginView;

  @UiThread
  public LoginOtherActivityI_ViewBinding(LoginOtherActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOtherActivityI_ViewBinding(final LoginOtherActivityI target, View source) {
    this.target = target;

    View view;
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.account_avatar, "field 'accountAvatar'", ImageView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fast_login, "field 'fastLogin' and method 'onClick'");
    // castView throws if the view under fast_login is not a ButtonM.
    target.fastLogin = Utils.castView(view, R.id.fast_login, "field 'fastLogin'", ButtonM.class);
    fastLoginView = view;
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
    LoginOtherActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountAvatar = null;
    target.accountName = null;
    target.fastLogin = null;

    // fastLoginView is used here because target.fastLogin was nulled just above; both refer to the
    // same view.
    fastLoginView.setOnClickListener(null);
    fastLoginView = null;
  }
}
