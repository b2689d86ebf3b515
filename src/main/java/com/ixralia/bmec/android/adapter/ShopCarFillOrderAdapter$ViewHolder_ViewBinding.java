/*
 * Binds the five gift-row views of ShopCarFillOrderAdapter.ViewHolder by resource id from a source
 * view, and on unbind clears this binding's target reference and those fields.
 */
package com.ixralia.bmec.android.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopCarFillOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields; it is set to null on the first unbind.
   */
  private ShopCarFillOrderAdapter.ViewHolder target;

  @UiThread
  public ShopCarFillOrderAdapter$ViewHolder_ViewBinding(ShopCarFillOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent from
    // source or the view is not the requested type, so the layout must contain all five ids.
    target.TuiKuanImg = Utils.findRequiredViewAsType(source, R.id.TuiKuan_img, "field 'TuiKuanImg'", ImageView.class);
    target.TuiKuanProductName = Utils.findRequiredViewAsType(source, R.id.TuiKuan_ProductName, "field 'TuiKuanProductName'", TextView.class);
    target.TuiKuanProductSpec = Utils.findRequiredViewAsType(source, R.id.TuiKuan_ProductSpec, "field 'TuiKuanProductSpec'", TextView.class);
    target.pPrice = Utils.findRequiredViewAsType(source, R.id.p_price, "field 'pPrice'", TextView.class);
    target.pNum = Utils.findRequiredViewAsType(source, R.id.p_num, "field 'pNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFillOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TuiKuanImg = null;
    target.TuiKuanProductName = null;
    target.TuiKuanProductSpec = null;
    target.pPrice = null;
    target.pNum = null;
  }
}
