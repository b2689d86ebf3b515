/*
 * Butter Knife binding for CategoryFragment that fills its left and right RecyclerViews from the
 * given root view and clears both in unbind. The constructor must run against an inflated layout
 * that contains both ids, because a missing id makes the lookup throw.
 */
package com.ixralia.bmec.android.view.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.mainLeftRv = Utils.findRequiredViewAsType(source, R.id.main_left_rv, "field 'mainLeftRv'", RecyclerView.class);
    target.mainRightRv = Utils.findRequiredViewAsType(source, R.id.main_right_rv, "field 'mainRightRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLeftRv = null;
    target.mainRightRv = null;
  }
}
