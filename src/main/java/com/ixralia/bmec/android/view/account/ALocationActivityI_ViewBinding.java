/*
 * Binds ALocationActivityI's only RecyclerView by id, from the decor view or a given root, and
 * clears the field in unbind.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ALocationActivityI_ViewBinding implements Unbinder {
  private ALocationActivityI target;

  @UiThread
  public ALocationActivityI_ViewBinding(ALocationActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALocationActivityI_ViewBinding(ALocationActivityI target, View source) {
    this.target = target;

    target.rcSearchCity = Utils.findRequiredViewAsType(source, R.id.rc_search_city, "field 'rcSearchCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ALocationActivityI target = this.target;
    // Once unbind has run, target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcSearchCity = null;
  }
}
