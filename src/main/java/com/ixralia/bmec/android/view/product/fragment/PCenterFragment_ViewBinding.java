/*
 * Connects a PCenterFragment to its inflated view. The constructor looks up two RadioButtons and a
 * RadioGroup by id and stores them in the fragment's fields, and unbind clears them again, which
 * is allowed only once.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class PCenterFragment_ViewBinding implements Unbinder {
  private PCenterFragment target;

  /**
   * Each lookup throws, naming the field in its message, if the id is missing or the view has
   * another type.
   */
  @UiThread
  public PCenterFragment_ViewBinding(PCenterFragment target, View source) {
    this.target = target;

    target.pIntroduction = Utils.findRequiredViewAsType(source, R.id.p_introduction, "field 'pIntroduction'", RadioButton.class);
    target.pSpecification = Utils.findRequiredViewAsType(source, R.id.p_specification, "field 'pSpecification'", RadioButton.class);
    target.pDetails = Utils.findRequiredViewAsType(source, R.id.p_details, "field 'pDetails'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCenterFragment target = this.target;
    // A second unbind fails here instead of touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pIntroduction = null;
    target.pSpecification = null;
    target.pDetails = null;
  }
}
