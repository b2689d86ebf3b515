/*
 * Butter Knife binding for BrandFragment. The constructor looks up the brand RecyclerView in the
 * given root and stores it in rcBrand, and unbind clears it so the fragment drops the view
 * reference.
 */
package com.ixralia.bmec.android.view.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  @UiThread
  public BrandFragment_ViewBinding(BrandFragment target, View source) {
    this.target = target;

    target.rcBrand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'rcBrand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcBrand = null;
  }
}
