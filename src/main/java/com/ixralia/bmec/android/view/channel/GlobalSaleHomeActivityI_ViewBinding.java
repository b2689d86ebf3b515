/*
 * Connects the rlvGlobalsale field of GlobalSaleHomeActivityI to its view and clears it again on
 * unbind. The one-argument constructor searches the activity's decor view.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class GlobalSaleHomeActivityI_ViewBinding implements Unbinder {
  private GlobalSaleHomeActivityI target;

  @UiThread
  public GlobalSaleHomeActivityI_ViewBinding(GlobalSaleHomeActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlobalSaleHomeActivityI_ViewBinding(GlobalSaleHomeActivityI target, View source) {
    this.target = target;

    target.rlvGlobalsale = Utils.findRequiredViewAsType(source, R.id.rlv_globalsale, "field 'rlvGlobalsale'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSaleHomeActivityI target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvGlobalsale = null;
  }
}
