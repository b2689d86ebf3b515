/*
 * Connects an order-detail activity's view fields and three clickable views to its layout, then
 * undoes that wiring. The constructor looks up each required view by resource id inside the given
 * root view, or inside the window's decor view when no root is passed. It assigns thirteen fields
 * on the target and attaches debouncing click listeners to three views. All three listeners
 * forward to the target's single onClick(View), which tells them apart by the view passed in. The
 * clickable views are kept here so unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelMeiliOrderDetailAcitvity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private ChannelMeiliOrderDetailAcitvity target;

  /**
   * Kept only so unbind can remove the listeners, since the target has no fields for these three
   * views.
   */
  private View btDetailCancelView;
  private View btToPayView;
  private View llKefuView;

  @UiThread
  public ChannelMeiliOrderDetailAcitvity_ViewBinding(ChannelMeiliOrderDetailAcitvity target) {
    // Uses the activity's whole window as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelMeiliOrderDetailAcitvity_ViewBinding(final ChannelMeiliOrderDetailAcitvity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderstate = Utils.findRequiredViewAsType(source, R.id.tv_orderstate, "field 'tvOrderstate'", TextView.class);
    target.ivCardDetail = Utils.findRequiredViewAsType(source, R.id.iv_card_detail, "field 'ivCardDetail'", ImageView.class);
    target.tvCardNameDetail = Utils.findRequiredViewAsType(source, R.id.tv_card_name_detail, "field 'tvCardNameDetail'", TextView.class);
    target.tvCarddetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_carddetail_price, "field 'tvCarddetailPrice'", TextView.class);
    target.tvPaynumDetail = Utils.findRequiredViewAsType(source, R.id.tv_paynum_detail, "field 'tvPaynumDetail'", TextView.class);
    target.ivBindDetail = Utils.findRequiredViewAsType(source, R.id.iv_bind_detail, "field 'ivBindDetail'", ImageView.class);
    target.tvBindDetailName = Utils.findRequiredViewAsType(source, R.id.tv_bind_detail_name, "field 'tvBindDetailName'", TextView.class);
    target.llBindcardDetail = Utils.findRequiredViewAsType(source, R.id.ll_bindcard_detail, "field 'llBindcardDetail'", LinearLayout.class);
    target.rlDetailBottom = Utils.findRequiredViewAsType(source, R.id.rl_detail_bottom, "field 'rlDetailBottom'", RelativeLayout.class);
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", TextView.class);
    target.tvDetalTotal = Utils.findRequiredViewAsType(source, R.id.tv_detal_total, "field 'tvDetalTotal'", TextView.class);
    target.tvDetailPaytotal = Utils.findRequiredViewAsType(source, R.id.tv_detail_paytotal, "field 'tvDetailPaytotal'", TextView.class);
    // Views bound only for clicks go through findRequiredView, so no type cast is done.
    view = Utils.findRequiredView(source, R.id.bt_detail_cancel, "method 'onClick'");
    btDetailCancelView = view;
    // The debouncing listener ignores repeated clicks delivered in quick succession. p0 is the
    // clicked view, which lets the shared onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_topay, "method 'onClick'");
    btToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onClick'");
    llKefuView = view;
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
    // Copies the target to a local before clearing the field, so a second unbind hits the null
    // check and throws IllegalStateException instead of touching views again.
    ChannelMeiliOrderDetailAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referring to views of a torn-down layout.
    target.tvOrderCode = null;
    target.tvOrderstate = null;
    target.ivCardDetail = null;
    target.tvCardNameDetail = null;
    target.tvCarddetailPrice = null;
    target.tvPaynumDetail = null;
    target.ivBindDetail = null;
    target.tvBindDetailName = null;
    target.llBindcardDetail = null;
    target.rlDetailBottom = null;
    target.tvPaytime = null;
    target.tvDetalTotal = null;
    target.tvDetailPaytotal = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the target.
    btDetailCancelView.setOnClickListener(null);
    btDetailCancelView = null;
    btToPayView.setOnClickListener(null);
    btToPayView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
  }
}
