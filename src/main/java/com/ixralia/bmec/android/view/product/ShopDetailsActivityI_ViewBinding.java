/*
 * Connects ShopDetailsActivityI's view fields to views found by id under one root view, and sends
 * clicks on the close image, the favButton and the btKefu button to the activity's onClick. The
 * constructor does every lookup at once and keeps the three clickable views in its own fields.
 * unbind nulls the activity's fields, detaches those three listeners and clears target, so it may
 * run only once per binding.
 */
package com.ixralia.bmec.android.view.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopDetailsActivityI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private ShopDetailsActivityI target;

  private View ivShopdetailsCloseView;

  private View favButtonView;

  private View btKefuView;

  /**
   * Uses the activity window's decor view as the root, so every id below is searched across the
   * whole window content.
   */
  @UiThread
  public ShopDetailsActivityI_ViewBinding(ShopDetailsActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivityI_ViewBinding(ShopDetailsActivityI target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: each is found once, cast into the activity
    // field, kept in a field of this binding for unbind, and given a listener.
    View view;
    // findRequiredView throws, naming the field and method from the description string, when the
    // id is absent, so a layout missing any of these ids stops binding here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_shopdetailsclose, "field 'ivShopdetailsclose' and method 'onClick'");
    target.ivShopdetailsclose = Utils.castView(view, R.id.iv_shopdetailsclose, "field 'ivShopdetailsclose'", ImageView.class);
    ivShopdetailsCloseView = view;
    // All three listeners forward to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a view of another class fails
    // the cast with the field name in the message.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopName'", TextView.class);
    target.iv_storeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_storeAvatar, "field 'iv_storeAvatar'", ImageView.class);
    target.tv_credit1 = Utils.findRequiredViewAsType(source, R.id.tv_credit1, "field 'tv_credit1'", TextView.class);
    target.tv_credit2 = Utils.findRequiredViewAsType(source, R.id.tv_credit2, "field 'tv_credit2'", TextView.class);
    target.tv_credit3 = Utils.findRequiredViewAsType(source, R.id.tv_credit3, "field 'tv_credit3'", TextView.class);
    target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tv_companyname'", TextView.class);
    target.tv_storeAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeAddress, "field 'tv_storeAddress'", TextView.class);
    target.tv_storeTime = Utils.findRequiredViewAsType(source, R.id.tv_storeTime, "field 'tv_storeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_fav, "field 'favButton' and method 'onClick'");
    target.favButton = Utils.castView(view, R.id.bt_fav, "field 'favButton'", Button.class);
    favButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kefu, "field 'btKefu' and method 'onClick'");
    target.btKefu = Utils.castView(view, R.id.bt_kefu, "field 'btKefu'", Button.class);
    btKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivityI target = this.target;
    // A second call throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopdetailsclose = null;
    target.tvShopName = null;
    target.iv_storeAvatar = null;
    target.tv_credit1 = null;
    target.tv_credit2 = null;
    target.tv_credit3 = null;
    target.tv_companyname = null;
    target.tv_storeAddress = null;
    target.tv_storeTime = null;
    target.favButton = null;
    target.btKefu = null;
    target.ivDetail = null;

    // Each anonymous listener captured the constructor's target, so clearing them drops those
    // references to the activity before the binding lets go of the views.
    ivShopdetailsCloseView.setOnClickListener(null);
    ivShopdetailsCloseView = null;
    favButtonView.setOnClickListener(null);
    favButtonView = null;
    btKefuView.setOnClickListener(null);
    btKefuView = null;
  }
}
