/*
 * Binds the order screen's seven views by id and connects the pay button to the activity's
 * onClick. unbind nulls every bound field and removes the button's listener, and it may run only
 * once. The one-argument constructor binds against the activity window's decor view.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelMeilcPayOrderActivityI_ViewBinding implements Unbinder {
  private ChannelMeilcPayOrderActivityI target;

  /**
   * The pay button is kept here only so that unbind can detach its listener.
   */
  private View btnToPayCard;

  @UiThread
  public ChannelMeilcPayOrderActivityI_ViewBinding(ChannelMeilcPayOrderActivityI target) {
    // The decor view is used as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelMeilcPayOrderActivityI_ViewBinding(final ChannelMeilcPayOrderActivityI target,
      View source) {
    this.target = target;

    target.ivCardPay = Utils.findRequiredViewAsType(source, R.id.iv_card_pay, "field 'ivCardPay'", ImageView.class);
    target.tvCardNamePay = Utils.findRequiredViewAsType(source, R.id.tv_card_name_pay, "field 'tvCardNamePay'", TextView.class);
    target.tvCardpayPrice = Utils.findRequiredViewAsType(source, R.id.tv_cardpay_price, "field 'tvCardpayPrice'", TextView.class);
    target.tvPaynum = Utils.findRequiredViewAsType(source, R.id.tv_paynum, "field 'tvPaynum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.totolPices = Utils.findRequiredViewAsType(source, R.id.totol_pices, "field 'totolPices'", TextView.class);
    target.truePay = Utils.findRequiredViewAsType(source, R.id.true_pay, "field 'truePay'", TextView.class);
    View view;
    // The quoted method name appears in the error raised if the button id is not found.
    view = Utils.findRequiredView(source, R.id.btn_topaycard, "method 'onClick'");
    btnToPayCard = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not normally
    // send two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelMeilcPayOrderActivityI target = this.target;
    // A second unbind throws IllegalStateException because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardPay = null;
    target.tvCardNamePay = null;
    target.tvCardpayPrice = null;
    target.tvPaynum = null;
    target.totalNum = null;
    target.totolPices = null;
    target.truePay = null;

    // The anonymous listener captures the final target, so removing it drops that reference to the
    // activity.
    btnToPayCard.setOnClickListener(null);
    btnToPayCard = null;
  }
}
