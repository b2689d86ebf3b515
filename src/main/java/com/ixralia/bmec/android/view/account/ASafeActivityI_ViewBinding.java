/*
 * Connects the two account rows, ll_account_bindZhangHao and ll_account_pwdSet, to the
 * ASafeActivityI's onClick(View), and removes those connections on unbind. The constructor finds
 * both views under a root and keeps them in fields so that unbind can later detach their
 * listeners.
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
 * Both rows share target.onClick, which switches on view id.
 */
public class ASafeActivityI_ViewBinding implements Unbinder {
  private ASafeActivityI target;

  private View viewLlAccountBindZhangHao;

  private View viewLlAccountPwdSet;

  @UiThread
  public ASafeActivityI_ViewBinding(ASafeActivityI target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    // The layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASafeActivityI_ViewBinding(final ASafeActivityI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_account_bindZhangHao, "method 'onClick'");
    viewLlAccountBindZhangHao = view;
    // Butterknife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_pwdSet, "method 'onClick'");
    viewLlAccountPwdSet = view;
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
    ASafeActivityI target = this.target;
    // Nulling target right after this check means a second unbind call throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLlAccountBindZhangHao.setOnClickListener(null);
    viewLlAccountBindZhangHao = null;
    viewLlAccountPwdSet.setOnClickListener(null);
    viewLlAccountPwdSet = null;
  }
}
