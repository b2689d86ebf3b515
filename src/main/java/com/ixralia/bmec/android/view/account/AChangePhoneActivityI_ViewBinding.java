/*
 * Wires one button to the activity's onClick and removes that listener on unbind; nothing is
 * written into the activity's fields.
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
 * Connects bt_con to onClick.
 */
public class AChangePhoneActivityI_ViewBinding implements Unbinder {
  private AChangePhoneActivityI target;

  /**
   * Held only so unbind can detach the listener from the same view.
   */
  private View viewBtCon;

  @UiThread
  public AChangePhoneActivityI_ViewBinding(AChangePhoneActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AChangePhoneActivityI_ViewBinding(final AChangePhoneActivityI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_con, "method 'onClick'");
    viewBtCon = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread
    // re-enables them, so a double tap gives one call.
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
    AChangePhoneActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtCon.setOnClickListener(null);
    viewBtCon = null;
  }
}
