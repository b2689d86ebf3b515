/*
 * Binds an H5ActivityI: a title TextView and a WebView become activity fields, and the h5_back and
 * h5_fenxiang controls forward clicks to onViewClicked(View). unbind nulls the fields, detaches
 * both listeners and rejects a repeat call.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class H5ActivityI_ViewBinding implements Unbinder {
  private H5ActivityI target;

  private View h5BackView;
  private View h5FenxiangView;

  @UiThread
  public H5ActivityI_ViewBinding(H5ActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5ActivityI_ViewBinding(final H5ActivityI target, View source) {
    this.target = target;

    View view;
    // Both lookups require the exact types TextView and WebView; a layout holding anything else
    // under these ids fails at bind time.
    target.h5Name = Utils.findRequiredViewAsType(source, R.id.h5_Name, "field 'h5Name'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.h5_back, "method 'onViewClicked'");
    h5BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked must branch on its id to handle the back
        // and share controls separately.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h5_fenxiang, "method 'onViewClicked'");
    h5FenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5ActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h5Name = null;
    target.webview = null;

    h5BackView.setOnClickListener(null);
    h5BackView = null;
    h5FenxiangView.setOnClickListener(null);
    h5FenxiangView = null;
  }
}
