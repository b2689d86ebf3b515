/*
 * Butter Knife binding for PSpeFragment: the constructor finds R.id.rv_att in the source view and
 * stores it in rvAtt, and unbind clears that field again.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class PSpeFragment_ViewBinding implements Unbinder {
  private PSpeFragment target;

  @UiThread
  public PSpeFragment_ViewBinding(PSpeFragment target, View source) {
    this.target = target;

    target.rvAtt = Utils.findRequiredViewAsType(source, R.id.rv_att, "field 'rvAtt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PSpeFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAtt = null;
  }
}
