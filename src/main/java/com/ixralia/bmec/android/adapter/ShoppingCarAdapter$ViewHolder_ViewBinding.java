/*
 * Binds the five view fields of ShoppingCarAdapter.ViewHolder from a source view and clears them
 * again. The constructor looks up each id and casts the view to the expected type;
 * findRequiredViewAsType throws when a view is missing and uses the quoted field name in its
 * message. unbind works once: it nulls the target before the fields, so a second call fails the
 * null check and throws IllegalStateException.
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

public class ShoppingCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.ViewHolder target;

  @UiThread
  public ShoppingCarAdapter$ViewHolder_ViewBinding(ShoppingCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup runs against source, so source must be the inflated row that holds these ids.
    target.TuiKuanImg = Utils.findRequiredViewAsType(source, R.id.TuiKuan_img, "field 'TuiKuanImg'", ImageView.class);
    target.TuiKuanProductName = Utils.findRequiredViewAsType(source, R.id.TuiKuan_ProductName, "field 'TuiKuanProductName'", TextView.class);
    target.TuiKuanProductSpec = Utils.findRequiredViewAsType(source, R.id.TuiKuan_ProductSpec, "field 'TuiKuanProductSpec'", TextView.class);
    target.pPrice = Utils.findRequiredViewAsType(source, R.id.p_price, "field 'pPrice'", TextView.class);
    target.pNum = Utils.findRequiredViewAsType(source, R.id.p_num, "field 'pNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TuiKuanImg = null;
    target.TuiKuanProductName = null;
    target.TuiKuanProductSpec = null;
    target.pPrice = null;
    target.pNum = null;
  }
}
