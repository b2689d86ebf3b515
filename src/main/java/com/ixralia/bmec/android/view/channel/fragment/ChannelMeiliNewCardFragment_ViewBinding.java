/*
 * Finds the card RecyclerView by id under the given root view, casts it and fails if it is absent,
 * then stores it on the fragment. unbind clears the field.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelMeiliNewCardFragment_ViewBinding implements Unbinder {
  private ChannelMeiliNewCardFragment target;

  @UiThread
  public ChannelMeiliNewCardFragment_ViewBinding(ChannelMeiliNewCardFragment target, View source) {
    this.target = target;

    target.rlcMeiliNewcardList = Utils.findRequiredViewAsType(source, R.id.rlc_meili_newcardList, "field 'rlcMeiliNewcardList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelMeiliNewCardFragment target = this.target;
    // target is set to null before the field is cleared, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlcMeiliNewcardList = null;
  }
}
