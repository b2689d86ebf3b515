/*
 * Fills appVersionCode and sends taps on app_contactus_layput through a debouncing listener to
 * onClick. The view is kept here so that unbind can detach the listener.
 */
package com.ixralia.bmec.android.view.own.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds the version label and sends the hotline row to onClick.
 */
public class SetAboutActivityI_ViewBinding implements Unbinder {
  private SetAboutActivityI target;

  private View appContactusLayputView;

  /**
   * Binds against the activity's decor view, so the content view must be set first.
   */
  @UiThread
  public SetAboutActivityI_ViewBinding(SetAboutActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAboutActivityI_ViewBinding(final SetAboutActivityI target, View source) {
    this.target = target;

    View view;
    target.appVersionCode = Utils.findRequiredViewAsType(source, R.id.app_version_code, "field 'appVersionCode'", TextView.class);
    // The id is bound only for its click. The activity gets no field for it, and only
    // appContactusLayputView keeps the reference.
    view = Utils.findRequiredView(source, R.id.app_contactus_layput, "method 'onClick'");
    appContactusLayputView = view;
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
    SetAboutActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appVersionCode = null;

    appContactusLayputView.setOnClickListener(null);
    appContactusLayputView = null;
  }
}
