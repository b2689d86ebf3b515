/*
 * Binds the p_details RadioGroup from the inflated view into PCommentFragment's pDetails field,
 * and unbind releases it.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class PCommentFragment_ViewBinding implements Unbinder {
  private PCommentFragment target;

  @UiThread
  public PCommentFragment_ViewBinding(PCommentFragment target, View source) {
    this.target = target;

    // Fails with an exception naming pDetails if the layout lacks that id or holds a different
    // view type.
    target.pDetails = Utils.findRequiredViewAsType(source, R.id.p_details, "field 'pDetails'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCommentFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pDetails = null;
  }
}
