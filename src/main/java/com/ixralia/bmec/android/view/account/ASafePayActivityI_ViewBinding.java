/*
 * Binds the ll_account_changPay row of an ASafePayActivityI both as a LinearLayout field and as a
 * click source for its no-argument onClick. unbind clears the field and the listener.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds ll_account_changPay and connects it to onClick.
 */
public class ASafePayActivityI_ViewBinding implements Unbinder {
  private ASafePayActivityI target;

  private View viewLlAccountChangPay;

  @UiThread
  public ASafePayActivityI_ViewBinding(ASafePayActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASafePayActivityI_ViewBinding(final ASafePayActivityI target, View source) {
    this.target = target;

    View view;
    // Butterknife puts the description string into the exception it throws when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_account_changPay, "field 'llAccountChangPay' and method 'onClick'");
    // castView fails if the view found under this id is not a LinearLayout, so changing the
    // layout's view type requires changing this class too.
    target.llAccountChangPay = Utils.castView(view, R.id.ll_account_changPay, "field 'llAccountChangPay'", LinearLayout.class);
    viewLlAccountChangPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, so the target is not told which view was clicked. That
        // holds only because this is the single bound row.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ASafePayActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAccountChangPay = null;

    viewLlAccountChangPay.setOnClickListener(null);
    viewLlAccountChangPay = null;
  }
}
