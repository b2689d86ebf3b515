/*
 * Binds the activity's view fields by id from a source view, failing if any required view is
 * missing or of the wrong type. Only p_back and btn_fenxiang get click listeners here, both
 * forwarding to target.onClick through debouncing listeners; the other clickable views are wired
 * up in initView. unbind clears every bound field and both listeners, and it can run only once.
 */
package com.ixralia.bmec.android.view.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ProductDetailsActivityI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ProductDetailsActivityI target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View pBackView;

  private View fenXiangView;

  @UiThread
  public ProductDetailsActivityI_ViewBinding(ProductDetailsActivityI target) {
    // The activity form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivityI_ViewBinding(final ProductDetailsActivityI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.p_back, "field 'pBack' and method 'onClick'");
    target.pBack = Utils.castView(view, R.id.p_back, "field 'pBack'", ImageView.class);
    pBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fenxiang, "field 'btnFenXiang' and method 'onClick'");
    target.btnFenXiang = Utils.castView(view, R.id.btn_fenxiang, "field 'btnFenXiang'", ImageView.class);
    fenXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound without listeners.
    target.pDetails = Utils.findRequiredViewAsType(source, R.id.p_details, "field 'pDetails'", RadioGroup.class);
    target.pDetails1 = Utils.findRequiredViewAsType(source, R.id.p_details1, "field 'pDetails1'", RadioButton.class);
    target.pDetails2 = Utils.findRequiredViewAsType(source, R.id.p_details2, "field 'pDetails2'", RadioButton.class);
    target.favButton = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'favButton'", ImageView.class);
    target.btnAddCart = Utils.findRequiredViewAsType(source, R.id.btn_addcart, "field 'btnAddCart'", Button.class);
    target.llShoppingCar = Utils.findRequiredViewAsType(source, R.id.ll_shoppingcar, "field 'llShoppingCar'", LinearLayout.class);
    target.zixunLayout = Utils.findRequiredViewAsType(source, R.id.zixun_layout, "field 'zixunLayout'", LinearLayout.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buynow, "field 'btnBuyNow'", Button.class);
    target.llEnough = Utils.findRequiredViewAsType(source, R.id.ll_enough, "field 'llEnough'", LinearLayout.class);
    target.btnNotEnough = Utils.findRequiredViewAsType(source, R.id.btn_notenough, "field 'btnNotEnough'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivityI target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pBack = null;
    target.btnFenXiang = null;
    target.pDetails = null;
    target.pDetails1 = null;
    target.pDetails2 = null;
    target.favButton = null;
    target.btnAddCart = null;
    target.llShoppingCar = null;
    target.zixunLayout = null;
    target.btnBuyNow = null;
    target.llEnough = null;
    target.btnNotEnough = null;

    // Listeners are detached so the views no longer hold the activity.
    pBackView.setOnClickListener(null);
    pBackView = null;
    fenXiangView.setOnClickListener(null);
    fenXiangView = null;
  }
}
