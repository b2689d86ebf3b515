/*
 * Binds ShoppingCarFragment's views inside a source view and clears them again. The constructor
 * looks up six required views by id and stores them in the fragment's fields. It also gives the
 * action-bar text a debounced click that forwards to the fragment's onClick. unbind nulls those
 * fields and removes the listener. The constructor must run before the fragment uses the fields,
 * and unbind can succeed only once.
 */
package com.ixralia.bmec.android.view.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShoppingCarFragment_ViewBinding implements Unbinder {
  private ShoppingCarFragment target;

  /**
   * Kept so unbind can remove the click listener from this view after the fragment's own field has
   * been nulled.
   */
  private View tvActionbarView;

  @UiThread
  public ShoppingCarFragment_ViewBinding(final ShoppingCarFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, this throws an exception naming the field and method
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_actionbar, "field 'tvActionbar' and method 'onClick'");
    target.tvActionbar = Utils.castView(view, R.id.tv_actionbar, "field 'tvActionbar'", TextView.class);
    tvActionbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cartEmpty = Utils.findRequiredViewAsType(source, R.id.cart_empty, "field 'cartEmpty'", LinearLayout.class);
    target.cartLogin = Utils.findRequiredViewAsType(source, R.id.cart_login, "field 'cartLogin'", TextView.class);
    target.rcShoppingCar = Utils.findRequiredViewAsType(source, R.id.rc_shopping_car, "field 'rcShoppingCar'", RecyclerView.class);
    target.pRelativeLayout = Utils.findRequiredViewAsType(source, R.id.p_relative_layout, "field 'pRelativeLayout'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionbar = null;
    target.cartEmpty = null;
    target.cartLogin = null;
    target.rcShoppingCar = null;
    target.pRelativeLayout = null;
    target.swipeLayout = null;

    tvActionbarView.setOnClickListener(null);
    tvActionbarView = null;
  }
}
