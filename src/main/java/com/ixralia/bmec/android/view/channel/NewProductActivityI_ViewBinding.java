/*
 * Binds and clears the activity's RecyclerView field. The constructor finds rcl_newproduct under
 * the given root view and casts it, failing if it is absent, and unbind sets the field back to
 * null.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class NewProductActivityI_ViewBinding implements Unbinder {
  private NewProductActivityI target;

  @UiThread
  public NewProductActivityI_ViewBinding(NewProductActivityI target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductActivityI_ViewBinding(NewProductActivityI target, View source) {
    this.target = target;

    target.rclNewproduct = Utils.findRequiredViewAsType(source, R.id.rcl_newproduct, "field 'rclNewproduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductActivityI target = this.target;
    // A second unbind throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclNewproduct = null;
  }
}
