/*
 * Assigns the pay-result banner to the activity and routes btn_tohome and btn_mymeili through
 * debouncing listeners to one onClick(View). Both buttons are held here until unbind removes their
 * listeners, and a second unbind throws.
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

public class ChannelMeiliPaysuccessActivityI_ViewBinding implements Unbinder {
  private ChannelMeiliPaysuccessActivityI target;

  private View btnTohomeView;
  private View btnMymeiliView;

  /**
   * Looks in the window's decor view, so setContentView must come first.
   */
  @UiThread
  public ChannelMeiliPaysuccessActivityI_ViewBinding(ChannelMeiliPaysuccessActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelMeiliPaysuccessActivityI_ViewBinding(final ChannelMeiliPaysuccessActivityI target, View source) {
    this.target = target;

    View view;
    // The banner type comes from com.youth.banner, and the cast fails at bind time if the layout
    // puts a different view under banner_payAd.
    target.bannerPayAd = Utils.findRequiredViewAsType(source, R.id.banner_payAd, "field 'bannerPayAd'", Banner.class);
    // Both buttons reach the same onClick, which must switch on the view id to tell home from the
    // other button.
    view = Utils.findRequiredView(source, R.id.btn_tohome, "method 'onClick'");
    btnTohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mymeili, "method 'onClick'");
    btnMymeiliView = view;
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
    ChannelMeiliPaysuccessActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerPayAd = null;

    btnTohomeView.setOnClickListener(null);
    btnTohomeView = null;
    btnMymeiliView.setOnClickListener(null);
    btnMymeiliView = null;
  }
}
