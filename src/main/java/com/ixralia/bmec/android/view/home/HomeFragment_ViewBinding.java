/*
 * Butter Knife binding for HomeFragment. It assigns the tag bar, the list and the swipe-refresh
 * layout to the fragment's fields, and routes clicks on the search bar and the message entry to
 * the fragment's onClick with the clicked view. The two click views are kept here rather than on
 * the fragment, so that unbind can detach their listeners.
 */
package com.ixralia.bmec.android.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so that unbind can remove the listener; the fragment has no field for this view.
   */
  private View llHomeSearchView;

  private View llMsgView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeTag = Utils.findRequiredViewAsType(source, R.id.home_tag, "field 'homeTag'", LinearLayout.class);
    target.rlvHome = Utils.findRequiredViewAsType(source, R.id.rlv_home_00, "field 'rlvHome'", RecyclerView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'onClick'");
    llHomeSearchView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onClick'");
    llMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTag = null;
    target.rlvHome = null;
    target.srlHome = null;

    // Removing the listeners cuts the path from these views back to the fragment, because the
    // anonymous listeners capture target.
    llHomeSearchView.setOnClickListener(null);
    llHomeSearchView = null;
    llMsgView.setOnClickListener(null);
    llMsgView = null;
  }
}
