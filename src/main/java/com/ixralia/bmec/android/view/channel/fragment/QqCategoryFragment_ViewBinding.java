/*
 * Binds both category panes, main_left_rv and main_right_rv, from the given root view as
 * RecyclerViews, and sets both to null on unbind.
 */
package com.ixralia.bmec.android.view.channel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class QqCategoryFragment_ViewBinding implements Unbinder {
  private QqCategoryFragment target;

  @UiThread
  public QqCategoryFragment_ViewBinding(QqCategoryFragment target, View source) {
    this.target = target;

    target.mainLeftRv = Utils.findRequiredViewAsType(source, R.id.main_left_rv, "field 'mainLeftRv'", RecyclerView.class);
    target.mainRightRv = Utils.findRequiredViewAsType(source, R.id.main_right_rv, "field 'mainRightRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QqCategoryFragment target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLeftRv = null;
    target.mainRightRv = null;
  }
}
