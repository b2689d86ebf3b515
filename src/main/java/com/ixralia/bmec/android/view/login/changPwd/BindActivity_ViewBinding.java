/*
 * Connects BindActivity's input, code and submit fields to views in its layout, and sends clicks
 * on the code and submit views to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the lookup root. Each lookup is required, so a missing or wrongly typed
 * view fails with the quoted field description. unbind clears the four fields and both click
 * listeners, and a second call throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.login.changPwd;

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

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  /**
   * The clickable views are kept so that unbind can detach the listeners attached in the
   * constructor.
   */
  private View bindCodeView;

  private View bindSubmitView;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", CleanableEditText.class);
    target.bindPhonecode = Utils.findRequiredViewAsType(source, R.id.bind_phonecode, "field 'bindPhonecode'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.bind_code, "field 'bindCode' and method 'onClick'");
    target.bindCode = Utils.castView(view, R.id.bind_code, "field 'bindCode'", TextView.class);
    bindCodeView = view;
    // Debouncing listener, so taps in quick succession reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_submit, "field 'bindSubmit' and method 'onClick'");
    target.bindSubmit = Utils.castView(view, R.id.bind_submit, "field 'bindSubmit'", ButtonM.class);
    bindSubmitView = view;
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
    BindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind is caught by the check above.
    this.target = null;

    target.bindPhone = null;
    target.bindPhonecode = null;
    target.bindCode = null;
    target.bindSubmit = null;

    bindCodeView.setOnClickListener(null);
    bindCodeView = null;
    bindSubmitView.setOnClickListener(null);
    bindSubmitView = null;
  }
}
