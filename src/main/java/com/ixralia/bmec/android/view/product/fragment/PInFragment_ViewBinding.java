/*
 * Binds the webview found under a fragment's root view into PInFragment.webView, and clears that
 * field again on unbind, which may run only once.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class PInFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private PInFragment target;

  @UiThread
  public PInFragment_ViewBinding(PInFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks R.id.webview or that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
