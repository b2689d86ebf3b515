/*
 * Butter Knife binding for ShopAllproductFragment: the constructor finds the list, radio group,
 * empty text and eight indicator images in the source view and stores them in the fragment's
 * fields. It also stores the four sort radio buttons and gives each a click listener that forwards
 * to the fragment's single onClick. Each raw button view is kept here so unbind can remove its
 * listener. unbind nulls every field it set and detaches the four listeners, and it may run only
 * once.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopAllproductFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ShopAllproductFragment target;

  /**
   * The four clickable views, kept only so unbind can clear their listeners.
   */
  private View zongheView;
  private View xiaoliangView;
  private View jiageView;
  private View haopingView;

  @UiThread
  public ShopAllproductFragment_ViewBinding(final ShopAllproductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.rlc_shopallproduct = Utils.findRequiredViewAsType(source, R.id.rlc_shopallproduct, "field 'rlc_shopallproduct'", RecyclerView.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", ImageView.class);
    target.zongheUp = Utils.findRequiredViewAsType(source, R.id.zonghe_up, "field 'zongheUp'", ImageView.class);
    target.zongheDown = Utils.findRequiredViewAsType(source, R.id.zonghe_down, "field 'zongheDown'", ImageView.class);
    target.xiaoliangUp = Utils.findRequiredViewAsType(source, R.id.xiaoliang_up, "field 'xiaoliangUp'", ImageView.class);
    target.xiaoliangDown = Utils.findRequiredViewAsType(source, R.id.xiaoliang_down, "field 'xiaoliangDown'", ImageView.class);
    target.haopingUp = Utils.findRequiredViewAsType(source, R.id.haoping_up, "field 'haopingUp'", ImageView.class);
    target.haopingDown = Utils.findRequiredViewAsType(source, R.id.haoping_down, "field 'haopingDown'", ImageView.class);
    // Reused for each button: findRequiredView fetches the raw view, castView checks that it is a
    // RadioButton for the field, and the raw view is kept for the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rb_shop_product_zonghe, "field 'rbShopProductZongHe' and method 'onClick'");
    target.rbShopProductZongHe = Utils.castView(view, R.id.rb_shop_product_zonghe, "field 'rbShopProductZongHe'", RadioButton.class);
    zongheView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons reach the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shop_product_xiaoliang, "field 'rbShopProductXiaoLiang' and method 'onClick'");
    target.rbShopProductXiaoLiang = Utils.castView(view, R.id.rb_shop_product_xiaoliang, "field 'rbShopProductXiaoLiang'", RadioButton.class);
    xiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shop_product_jiage, "field 'rbShopProductJiaGe' and method 'onClick'");
    target.rbShopProductJiaGe = Utils.castView(view, R.id.rb_shop_product_jiage, "field 'rbShopProductJiaGe'", RadioButton.class);
    jiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shop_product_haoping, "field 'rbShopProductHaoPing' and method 'onClick'");
    target.rbShopProductHaoPing = Utils.castView(view, R.id.rb_shop_product_haoping, "field 'rbShopProductHaoPing'", RadioButton.class);
    haopingView = view;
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
    ShopAllproductFragment target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.rlc_shopallproduct = null;
    target.rg_group = null;
    target.tvEmpty = null;
    target.ivUp = null;
    target.down = null;
    target.zongheUp = null;
    target.zongheDown = null;
    target.xiaoliangUp = null;
    target.xiaoliangDown = null;
    target.haopingUp = null;
    target.haopingDown = null;
    target.rbShopProductZongHe = null;
    target.rbShopProductXiaoLiang = null;
    target.rbShopProductJiaGe = null;
    target.rbShopProductHaoPing = null;

    // The listeners capture target, so detaching them drops the views' reference to the fragment,
    // and the kept views are then released.
    zongheView.setOnClickListener(null);
    zongheView = null;
    xiaoliangView.setOnClickListener(null);
    xiaoliangView = null;
    jiageView.setOnClickListener(null);
    jiageView = null;
    haopingView.setOnClickListener(null);
    haopingView = null;
  }
}
