/*
 * Assigns three display views to SettingActivityI: the cache-size label, the avatar image and the
 * nickname. It then attaches a debouncing listener to six rows, and each row calls onClick(View).
 * Each row is held in a field here so that unbind can remove its listener after nulling the three
 * activity fields. unbind works once and throws on any later call.
 */
package com.ixralia.bmec.android.view.own.set;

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
 * Binds the settings screen's cache size, avatar and nickname, and sends its six rows to onClick.
 */
public class SettingActivityI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses that as its one-time check.
   */
  private SettingActivityI target;

  private View setClearCacheLayoutView;
  private View userOutView;
  private View accountAvatarLayoutView;
  private View accountAddressManagementLayoutView;
  private View accountAccountSafeLayoutView;
  private View aboutusLayoutView;

  /**
   * The search root is the window's decor view, which holds the layout only after setContentView.
   * Any of the nine ids that is missing throws during construction.
   */
  @UiThread
  public SettingActivityI_ViewBinding(SettingActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivityI_ViewBinding(final SettingActivityI target, View source) {
    this.target = target;

    View view;
    // sClearCache is the label, and set_Clear_cache_layout further down is the tappable row around
    // it. They are separate ids and separate lookups.
    target.sClearCache = Utils.findRequiredViewAsType(source, R.id.set_Clear_cache, "field 'sClearCache'", TextView.class);
    target.accountAvatarImage = Utils.findRequiredViewAsType(source, R.id.account_avatar_image, "field 'accountAvatarImage'", ImageView.class);
    target.accountNikName = Utils.findRequiredViewAsType(source, R.id.account_nikName, "field 'accountNikName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_Clear_cache_layout, "method 'onClick'");
    setClearCacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All six rows share one onClick. Because the debouncing flag is shared by all of them, a
    // quick second tap on any row, such as user_out, is ignored until the first click's re-enable
    // task runs.
    view = Utils.findRequiredView(source, R.id.user_out, "method 'onClick'");
    userOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_avatar_layout, "method 'onClick'");
    accountAvatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_addressManagement_layout, "method 'onClick'");
    accountAddressManagementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_accountSafe_layout, "method 'onClick'");
    accountAccountSafeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutus_layout, "method 'onClick'");
    aboutusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the three activity fields first, then detaches and drops the six row views. The order
   * matters only in that the target check comes before both.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sClearCache = null;
    target.accountAvatarImage = null;
    target.accountNikName = null;

    setClearCacheLayoutView.setOnClickListener(null);
    setClearCacheLayoutView = null;
    userOutView.setOnClickListener(null);
    userOutView = null;
    accountAvatarLayoutView.setOnClickListener(null);
    accountAvatarLayoutView = null;
    accountAddressManagementLayoutView.setOnClickListener(null);
    accountAddressManagementLayoutView = null;
    accountAccountSafeLayoutView.setOnClickListener(null);
    accountAccountSafeLayoutView = null;
    aboutusLayoutView.setOnClickListener(null);
    aboutusLayoutView = null;
  }
}
