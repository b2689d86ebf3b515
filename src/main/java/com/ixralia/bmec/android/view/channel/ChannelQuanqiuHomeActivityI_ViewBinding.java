/*
 * Binds the rlc_quanqiugouhome RecyclerView into a ChannelQuanqiuHomeActivityI field and sends
 * clicks on action_right to its no-argument onClick. unbind clears both and may run only once.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelQuanqiuHomeActivityI_ViewBinding implements Unbinder {
  private ChannelQuanqiuHomeActivityI target;

  private View actionRightView;

  @UiThread
  public ChannelQuanqiuHomeActivityI_ViewBinding(ChannelQuanqiuHomeActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelQuanqiuHomeActivityI_ViewBinding(final ChannelQuanqiuHomeActivityI target, View source) {
    this.target = target;

    View view;
    // Throws if the view under this id is missing or is not a RecyclerView, so the activity can
    // use the field once binding returns.
    target.rlcQuanqiugouhome = Utils.findRequiredViewAsType(source, R.id.rlc_quanqiugouhome, "field 'rlcQuanqiugouhome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_right, "method 'onClick'");
    actionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Because there is only one clickable view, the no-argument handler needs no id to tell
        // clicks apart.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelQuanqiuHomeActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlcQuanqiugouhome = null;

    actionRightView.setOnClickListener(null);
    actionRightView = null;
  }
}
