/*
 * Binds an AccountManagerActivity in two groups. Four value views (avatar image, username, sex and
 * baby date text) are written into the activity's fields. Four enclosing layout rows are wired to
 * its onClick(View). The value views and the clickable rows are separate views, so a tap anywhere
 * on a row reaches onClick, while the activity fills in values through the fields. unbind nulls
 * both groups and can run only once.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds the four value views; the four rows share target.onClick, which switches on view id.
 */
public class AccountManagerActivity_ViewBinding implements Unbinder {
  private AccountManagerActivity target;

  private View viewAccountAvatarLayout;

  private View viewAccountUsernameLayout;

  private View viewAccountSexLayout;

  private View viewAccountBabyDateLayout;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it is an ImageView, throwing if
    // either fails. The three calls that follow do the same with TextView.
    target.accountAvatarImage = Utils.findRequiredViewAsType(source, R.id.account_avatar_image, "field 'accountAvatarImage'", ImageView.class);
    target.accountUsername = Utils.findRequiredViewAsType(source, R.id.account_username, "field 'accountUsername'", TextView.class);
    target.accountSex = Utils.findRequiredViewAsType(source, R.id.account_sex, "field 'accountSex'", TextView.class);
    target.accountBabyDate = Utils.findRequiredViewAsType(source, R.id.account_babyDate, "field 'accountBabyDate'", TextView.class);
    // Only the row layout gets a listener; the avatar image inside it has none of its own, so
    // clicks on the image reach the row's listener.
    view = Utils.findRequiredView(source, R.id.account_avatar_layout, "method 'onClick'");
    viewAccountAvatarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards the clicked view itself, so onClick must branch on its id to know
        // which row was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_username_layout, "method 'onClick'");
    viewAccountUsernameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_sex_layout, "method 'onClick'");
    viewAccountSexLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_babyDate_layout, "method 'onClick'");
    viewAccountBabyDateLayout = view;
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
    AccountManagerActivity target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.accountAvatarImage = null;
    target.accountUsername = null;
    target.accountSex = null;
    target.accountBabyDate = null;

    // The row views are held only by this binding, so detaching their listeners releases the
    // anonymous classes that capture target.
    viewAccountAvatarLayout.setOnClickListener(null);
    viewAccountAvatarLayout = null;
    viewAccountUsernameLayout.setOnClickListener(null);
    viewAccountUsernameLayout = null;
    viewAccountSexLayout.setOnClickListener(null);
    viewAccountSexLayout = null;
    viewAccountBabyDateLayout.setOnClickListener(null);
    viewAccountBabyDateLayout = null;
  }
}
