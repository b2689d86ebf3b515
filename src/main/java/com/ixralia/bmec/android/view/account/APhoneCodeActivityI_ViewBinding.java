/*
 * Wires an APhoneCodeActivityI to its layout. The constructor finds four views under a root view,
 * stores them in the activity's fields, and sends clicks on the send-code view and the submit
 * button to the activity's onClick through ButterKnife's debouncing listener. The two clickable
 * views are also kept here so that unbind can detach their listeners. unbind nulls the activity's
 * fields and listeners and can run only once; a second call throws.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.utils.widget.ButtonM;
import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;

public class APhoneCodeActivityI_ViewBinding implements Unbinder {
  private APhoneCodeActivityI target;

  private View view2131297148;

  private View view2131297146;

  @UiThread
  public APhoneCodeActivityI_ViewBinding(APhoneCodeActivityI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; each required lookup throws if its id is not found under the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public APhoneCodeActivityI_ViewBinding(final APhoneCodeActivityI target, View source) {
    this.target = target;

    View view;
    target.safeBindPhone = Utils.findRequiredViewAsType(source, R.id.safe_bind_phone, "field 'safeBindPhone'", TextView.class);
    target.safePhonecode = Utils.findRequiredViewAsType(source, R.id.safe_phonecode, "field 'safePhonecode'", CleanableEditText.class);
    // The view is fetched once and then cast for the field and kept for unbind, because the same
    // instance needs both the field and the listener.
    view = Utils.findRequiredView(source, R.id.safe_send_code, "field 'safeSendCode' and method 'onClick'");
    target.safeSendCode = Utils.castView(view, R.id.safe_send_code, "field 'safeSendCode'", TextView.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_btn, "field 'safeBtn' and method 'onClick'");
    target.safeBtn = Utils.castView(view, R.id.safe_btn, "field 'safeBtn'", ButtonM.class);
    view2131297146 = view;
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
    APhoneCodeActivityI target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeBindPhone = null;
    target.safePhonecode = null;
    target.safeSendCode = null;
    target.safeBtn = null;

    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
  }
}
