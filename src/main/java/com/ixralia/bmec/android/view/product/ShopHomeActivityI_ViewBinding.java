/*
 * Looks up the shop home screen's views under a root view, stores them into fields of the
 * ShopHomeActivityI target, and sends clicks on eight of them to the target's single
 * onClick(View). The constructor does every lookup and listener hookup at once. unbind reverses
 * that work: it nulls the target's fields and detaches each listener it attached, and it may run
 * only once. Views that carry a click handler are also kept in this object's own fields, so unbind
 * can still reach them after the target's references are cleared.
 */
package com.ixralia.bmec.android.view.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopHomeActivityI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ShopHomeActivityI target;

  /**
   * These are the click-bound views, held so unbind can remove their listeners. tvSearch, the
   * three choose rows and ivBack have no field on the target, so these fields are the only
   * references kept to them.
   */
  private View llShopdetailView;
  private View tvSearchView;
  private View llChoose1View;
  private View llChoose2View;
  private View llChoose3View;
  private View ivBackView;
  private View btFavView;
  private View btnFenxiangView;

  @UiThread
  public ShopHomeActivityI_ViewBinding(ShopHomeActivityI target) {
    // Uses the activity window's decor view as the search root, so every id below may sit anywhere
    // in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomeActivityI_ViewBinding(final ShopHomeActivityI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different class; the
    // quoted text names the field in that error.
    target.storeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_storeAvatar, "field 'storeAvatar'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'storeName'", TextView.class);
    target.storeCollect = Utils.findRequiredViewAsType(source, R.id.tv_storecollect, "field 'storeCollect'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.ll_move = Utils.findRequiredViewAsType(source, R.id.ll_move, "field 'll_move'", LinearLayout.class);
    target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'll_toolbar'", LinearLayout.class);
    // Views that have both a field and a click handler are looked up once as a plain View and then
    // cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ll_shopdetail, "field 'll_shopdetail' and method 'onClick'");
    target.ll_shopdetail = Utils.castView(view, R.id.ll_shopdetail, "field 'll_shopdetail'", RelativeLayout.class);
    llShopdetailView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All eight handlers call the same
    // target.onClick, which must tell the sources apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fav, "field 'favButton' and method 'onClick'");
    target.favButton = Utils.castView(view, R.id.bt_fav, "field 'favButton'", Button.class);
    btFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivButton = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'ivButton'", ImageView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_fenxiang, "field 'btnFenXiang' and method 'onClick'");
    target.btnFenXiang = Utils.castView(view, R.id.btn_fenxiang, "field 'btnFenXiang'", ImageView.class);
    btnFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Search, the three choose rows and back are bound for clicks only; the target gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose1, "method 'onClick'");
    llChoose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose2, "method 'onClick'");
    llChoose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose3, "method 'onClick'");
    llChoose3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // The target is copied to a local and the field nulled first, so a second unbind call throws
    // instead of nulling fields again.
    ShopHomeActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views through these fields.
    target.storeAvatar = null;
    target.storeName = null;
    target.storeCollect = null;
    target.tvTitle1 = null;
    target.tvNum1 = null;
    target.tvTitle2 = null;
    target.tvNum2 = null;
    target.tvTitle3 = null;
    target.ll_move = null;
    target.ll_toolbar = null;
    target.ll_shopdetail = null;
    target.favButton = null;
    target.ivButton = null;
    target.ivDetail = null;
    target.btnFenXiang = null;

    // Each listener is an inner class that captured the target, so listeners are removed before
    // the views are dropped. Otherwise the view tree would keep the target reachable.
    llShopdetailView.setOnClickListener(null);
    llShopdetailView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llChoose1View.setOnClickListener(null);
    llChoose1View = null;
    llChoose2View.setOnClickListener(null);
    llChoose2View = null;
    llChoose3View.setOnClickListener(null);
    llChoose3View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btFavView.setOnClickListener(null);
    btFavView = null;
    btnFenxiangView.setOnClickListener(null);
    btnFenxiangView = null;
  }
}
