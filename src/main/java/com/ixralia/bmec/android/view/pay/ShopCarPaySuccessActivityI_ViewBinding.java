/*
 * Binds ShopCarPaySuccessActivityI's ad banner and its two buttons, pay_backHome and
 * pay_checkOrder. Both buttons forward debounced clicks to onClick(View). The buttons are held in
 * this object so unbind can clear their listeners after nulling bannerPayAd, and it permits one
 * unbind only.
 */
package com.ixralia.bmec.android.view.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.youth.banner.Banner;

/**
 * Binds the pay-ad banner and the two buttons of the pay result.
 */
public class ShopCarPaySuccessActivityI_ViewBinding implements Unbinder {
  private ShopCarPaySuccessActivityI target;

  private View payBackHomeView;
  private View payCheckOrderView;

  /**
   * The decor view is used as the search root, so the layout must be set before binding.
   */
  @UiThread
  public ShopCarPaySuccessActivityI_ViewBinding(ShopCarPaySuccessActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarPaySuccessActivityI_ViewBinding(final ShopCarPaySuccessActivityI target, View source) {
    this.target = target;

    View view;
    // Same banner_payAd id and Banner type as in the other pay-success screen. A layout that lacks
    // it makes the constructor throw.
    target.bannerPayAd = Utils.findRequiredViewAsType(source, R.id.banner_payAd, "field 'bannerPayAd'", Banner.class);
    view = Utils.findRequiredView(source, R.id.pay_backHome, "method 'onClick'");
    payBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_checkOrder, "method 'onClick'");
    payCheckOrderView = view;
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
    ShopCarPaySuccessActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerPayAd = null;

    // Removing the listeners drops the anonymous listener objects that capture the activity, so
    // the buttons stop referring to it.
    payBackHomeView.setOnClickListener(null);
    payBackHomeView = null;
    payCheckOrderView.setOnClickListener(null);
    payCheckOrderView = null;
  }
}
