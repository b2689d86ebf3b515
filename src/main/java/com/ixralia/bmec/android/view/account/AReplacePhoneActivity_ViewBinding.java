/*
 * Fills three activity fields and attaches debounced listeners that forward the clicked view. Each
 * clickable view is kept in its own field so unbind can detach exactly those listeners before
 * clearing the fields.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;

/**
 * Binds the phone, code field and send-code button; the four clickable ids share target.onClick,
 * which switches on view id.
 */
public class AReplacePhoneActivity_ViewBinding implements Unbinder {
  private AReplacePhoneActivity target;

  private View viewBindCode;

  private View viewVerifyUserpwd;

  private View viewVerifyWalletpwd;

  private View viewRplaceKefu;

  @UiThread
  public AReplacePhoneActivity_ViewBinding(AReplacePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AReplacePhoneActivity_ViewBinding(final AReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", TextView.class);
    target.bindPhonecode = Utils.findRequiredViewAsType(source, R.id.bind_phonecode, "field 'bindPhonecode'", CleanableEditText.class);
    // bind_code is both a field and a click source, so it is found once as a plain View and then
    // typed.
    view = Utils.findRequiredView(source, R.id.bind_code, "field 'bindCode' and method 'onClick'");
    // castView throws if the view is not a TextView.
    target.bindCode = Utils.castView(view, R.id.bind_code, "field 'bindCode'", TextView.class);
    viewBindCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0 through, which is what lets one handler serve all four ids.
        target.onClick(p0);
      }
    });
    // verify_userpwd, verify_walletpwd and rplace_kefu get listeners only, with no activity
    // fields.
    view = Utils.findRequiredView(source, R.id.verify_userpwd, "method 'onClick'");
    viewVerifyUserpwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_walletpwd, "method 'onClick'");
    viewVerifyWalletpwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rplace_kefu, "method 'onClick'");
    viewRplaceKefu = view;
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
    AReplacePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; the order has no effect, since target is already
    // detached from this binder.
    target.bindPhone = null;
    target.bindPhonecode = null;
    target.bindCode = null;

    // Each listener is removed from the exact view it was set on, and then that reference is
    // dropped.
    viewBindCode.setOnClickListener(null);
    viewBindCode = null;
    viewVerifyUserpwd.setOnClickListener(null);
    viewVerifyUserpwd = null;
    viewVerifyWalletpwd.setOnClickListener(null);
    viewVerifyWalletpwd = null;
    viewRplaceKefu.setOnClickListener(null);
    viewRplaceKefu = null;
  }
}
