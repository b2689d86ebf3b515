/*
 * Binds the points home activity's two balance text views and its conversion text view to the
 * layout. Clicks on the conversion view are routed to the activity's no-argument onClick. That
 * view is stored on the target and also kept here, so unbind can clear the target's fields and
 * then remove the listener. A second unbind throws.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelPointsHomeActivityI_ViewBinding implements Unbinder {
  private ChannelPointsHomeActivityI target;

  private View jifenzhuanhuanView;

  @UiThread
  public ChannelPointsHomeActivityI_ViewBinding(ChannelPointsHomeActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelPointsHomeActivityI_ViewBinding(final ChannelPointsHomeActivityI target,
      View source) {
    this.target = target;

    View view;
    target.tvMmpoints = Utils.findRequiredViewAsType(source, R.id.tv_mmpoints, "field 'tvMmpoints'", TextView.class);
    target.tvBeiyinmeipoints = Utils.findRequiredViewAsType(source, R.id.tv_beiyinmeipoints, "field 'tvBeiyinmeipoints'", TextView.class);
    // A single lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.jifenzhuanhuan, "field 'jifenzhuanhuan' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.jifenzhuanhuan = Utils.castView(view, R.id.jifenzhuanhuan, "field 'jifenzhuanhuan'", TextView.class);
    jifenzhuanhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target has only one click action.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelPointsHomeActivityI target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMmpoints = null;
    target.tvBeiyinmeipoints = null;
    target.jifenzhuanhuan = null;

    jifenzhuanhuanView.setOnClickListener(null);
    jifenzhuanhuanView = null;
  }
}
