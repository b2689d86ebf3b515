/*
 * Connects OrderAllActivityI's header, list and swipe-refresh fields to views in its layout, and
 * sends clicks on the back and title views to the activity's onClick. The one-argument constructor
 * uses the window's decor view as the lookup root. Each lookup is required, so a missing or
 * wrongly typed view fails with the quoted field description. unbind clears the four fields and
 * both listeners, and a second call throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class OrderAllActivityI_ViewBinding implements Unbinder {
  private OrderAllActivityI target;

  /**
   * Only the clickable views are kept, so unbind can detach their listeners. The list and swipe
   * layout get no listener here.
   */
  private View pBackView;

  private View orderMineView;

  @UiThread
  public OrderAllActivityI_ViewBinding(OrderAllActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAllActivityI_ViewBinding(final OrderAllActivityI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.p_back, "field 'pBack' and method 'onClick'");
    target.pBack = Utils.castView(view, R.id.p_back, "field 'pBack'", RelativeLayout.class);
    pBackView = view;
    // Debouncing listener, so taps in quick succession reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_mine, "field 'orderMine' and method 'onClick'");
    target.orderMine = Utils.castView(view, R.id.order_mine, "field 'orderMine'", TextView.class);
    orderMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcOrderList = Utils.findRequiredViewAsType(source, R.id.rc_roderList, "field 'rcOrderList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAllActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind is caught by the check above.
    this.target = null;

    target.pBack = null;
    target.orderMine = null;
    target.rcOrderList = null;
    target.swipeLayout = null;

    pBackView.setOnClickListener(null);
    pBackView = null;
    orderMineView.setOnClickListener(null);
    orderMineView = null;
  }
}
