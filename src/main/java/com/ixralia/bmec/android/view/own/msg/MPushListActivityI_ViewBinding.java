/*
 * Looks up the push RecyclerView and SwipeRefreshLayout in the given root and assigns them to the
 * activity. unbind sets both back to null, and it throws if called a second time.
 */
package com.ixralia.bmec.android.view.own.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds the push list and its pull-to-refresh layout. No click handlers.
 */
public class MPushListActivityI_ViewBinding implements Unbinder {
  private MPushListActivityI target;

  /**
   * Searches the window's decor view. The activity's content must already be set, or the
   * rcl_pushList lookup throws IllegalStateException.
   */
  @UiThread
  public MPushListActivityI_ViewBinding(MPushListActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MPushListActivityI_ViewBinding(MPushListActivityI target, View source) {
    this.target = target;

    target.rclPushList = Utils.findRequiredViewAsType(source, R.id.rcl_pushList, "field 'rclPushList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MPushListActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclPushList = null;
    target.swipeLayout = null;
  }
}
