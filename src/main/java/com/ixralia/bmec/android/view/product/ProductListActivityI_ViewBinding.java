/*
 * Binds ProductListActivityI's views. It looks up the four tab TextViews, the RecyclerView and the
 * SwipeRefreshLayout under a root view and assigns them to the activity's fields. Clicks on the
 * four tabs are routed to target.onClick. unbind nulls those fields, detaches the click listeners
 * and drops the target, and it may be called only once.
 */
package com.ixralia.bmec.android.view.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ProductListActivityI_ViewBinding implements Unbinder {
  private ProductListActivityI target;

  /**
   * The tab views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View pSalesvolumeView;
  private View pComprehensiveView;
  private View pPriceView;
  private View pScreenView;

  @UiThread
  public ProductListActivityI_ViewBinding(ProductListActivityI target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivityI_ViewBinding(final ProductListActivityI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.p_comprehensive, "field 'pComprehensive' and method 'onClick'");
    target.pComprehensive = Utils.castView(view, R.id.p_comprehensive, "field 'pComprehensive'", TextView.class);
    pComprehensiveView = view;
    // A DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before
    // forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_salesvolume, "field 'pSalesvolume' and method 'onClick'");
    target.pSalesvolume = Utils.castView(view, R.id.p_salesvolume, "field 'pSalesvolume'", TextView.class);
    pSalesvolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_price, "field 'pPrice' and method 'onClick'");
    target.pPrice = Utils.castView(view, R.id.p_price, "field 'pPrice'", TextView.class);
    pPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_screen, "field 'pScreen' and method 'onClick'");
    target.pScreen = Utils.castView(view, R.id.p_screen, "field 'pScreen'", TextView.class);
    pScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pProductlist = Utils.findRequiredViewAsType(source, R.id.p_productlist, "field 'pProductlist'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivityI target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pComprehensive = null;
    target.pSalesvolume = null;
    target.pPrice = null;
    target.pScreen = null;
    target.pProductlist = null;
    target.swipeLayout = null;

    // Removing the listeners stops the views from keeping references back to the activity through
    // the anonymous classes.
    pSalesvolumeView.setOnClickListener(null);
    pSalesvolumeView = null;
    pComprehensiveView.setOnClickListener(null);
    pComprehensiveView = null;
    pPriceView.setOnClickListener(null);
    pPriceView = null;
    pScreenView.setOnClickListener(null);
    pScreenView = null;
  }
}
