/*
 * Binds AVerifyCodeActivity1's single view, the bindPhone input, from the layout and clears it
 * again on unbind. unbind may be called only once.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;

public class AVerifyCodeActivity1_ViewBinding implements Unbinder {
  private AVerifyCodeActivity1 target;

  @UiThread
  public AVerifyCodeActivity1_ViewBinding(AVerifyCodeActivity1 target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AVerifyCodeActivity1_ViewBinding(AVerifyCodeActivity1 target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CleanableEditText.
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", CleanableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AVerifyCodeActivity1 target = this.target;
    // Rejects a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhone = null;
  }
}
