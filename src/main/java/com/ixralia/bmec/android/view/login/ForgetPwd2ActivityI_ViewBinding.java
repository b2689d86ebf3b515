/*
 * Butter Knife binding for ForgetPwd2ActivityI. It assigns the forgetPwd input and calls the
 * activity's no-argument onClick when forget_submit is tapped. No view is passed on, so the
 * handler cannot tell which view fired it. unbind clears the field and the button's listener.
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
 * Binds the new password field and the submit button (forget_submit, the id pinned in public.xml).
 */
public class ForgetPwd2ActivityI_ViewBinding implements Unbinder {
  private ForgetPwd2ActivityI target;

  private View forgetSubmitView;

  @UiThread
  public ForgetPwd2ActivityI_ViewBinding(ForgetPwd2ActivityI target) {
    // Binding to the decor view requires the layout to be set first; otherwise the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwd2ActivityI_ViewBinding(final ForgetPwd2ActivityI target, View source) {
    this.target = target;

    View view;
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.forget_submit, "method 'onClick'");
    forgetSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwd2ActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPwd = null;

    // The listener holds target, so detaching it removes the button's path back to the activity.
    forgetSubmitView.setOnClickListener(null);
    forgetSubmitView = null;
  }
}
