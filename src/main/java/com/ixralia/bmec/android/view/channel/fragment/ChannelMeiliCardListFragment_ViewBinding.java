/*
 * Binds llOrderList, the empty-state layout, from the given root view and clears it on unbind.
 * rlvCardorderlist is not handled here because the fragment looks that view up itself.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelMeiliCardListFragment_ViewBinding implements Unbinder {
  private ChannelMeiliCardListFragment target;

  @UiThread
  public ChannelMeiliCardListFragment_ViewBinding(ChannelMeiliCardListFragment target,
      View source) {
    this.target = target;

    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_orderList, "field 'llOrderList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelMeiliCardListFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrderList = null;
  }
}
