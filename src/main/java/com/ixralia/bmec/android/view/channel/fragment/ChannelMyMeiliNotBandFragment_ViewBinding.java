/*
 * Binds rlcMymeiliNotband on the fragment from the given root view, which requires the view to
 * exist with the RecyclerView type. unbind releases the field.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelMyMeiliNotBandFragment_ViewBinding implements Unbinder {
  private ChannelMyMeiliNotBandFragment target;

  @UiThread
  public ChannelMyMeiliNotBandFragment_ViewBinding(ChannelMyMeiliNotBandFragment target,
      View source) {
    this.target = target;

    target.rlcMymeiliNotband = Utils.findRequiredViewAsType(source, R.id.rlc_mymeili_notband, "field 'rlcMymeiliNotband'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelMyMeiliNotBandFragment target = this.target;
    // A second unbind fails with IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlcMymeiliNotband = null;
  }
}
