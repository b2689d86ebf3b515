/*
 * Connects a PDetailsFragment to its inflated product-detail layout. The constructor looks up each
 * required view by id, stores it in the matching fragment field and attaches debounced click
 * listeners to three views, all forwarding to the fragment's single onClick. unbind reverses this:
 * it nulls every field, then removes the three listeners through references kept in this binding,
 * and a second unbind is refused.
 */
package com.ixralia.bmec.android.view.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.youth.banner.Banner;

public class PDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private PDetailsFragment target;

  /**
   * Kept so unbind can detach its click listener; this view is also stored in the fragment's
   * rl_detail_coupon field.
   */
  private View view2131297088;

  /**
   * The rl_to_comment view, held here because the fragment has no field for it and unbind must
   * still remove its listener.
   */
  private View view2131297110;

  /**
   * Same role for the rl_select_specifications view.
   */
  private View view2131297106;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public PDetailsFragment_ViewBinding(final PDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a click listener.
    View view;
    // Every findRequired call throws, with the quoted field description in its message, when the
    // id is absent; the AsType form also throws when the view has another type.
    target.sEntershop = Utils.findRequiredViewAsType(source, R.id.s_Entershop, "field 'sEntershop'", Button.class);
    target.p_name = Utils.findRequiredViewAsType(source, R.id.p_Product_name, "field 'p_name'", TextView.class);
    target.tv_goodsJingle = Utils.findRequiredViewAsType(source, R.id.tv_goods_jingle, "field 'tv_goodsJingle'", TextView.class);
    target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsPrice'", TextView.class);
    target.p_Product_prcie_layout = Utils.findRequiredViewAsType(source, R.id.p_Product_prcie_layout, "field 'p_Product_prcie_layout'", LinearLayout.class);
    target.tv_goodsMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsMarketprice, "field 'tv_goodsMarketprice'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    // Looked up untyped first because the same view gets a listener; castView then checks that it
    // is a LinearLayout before storing it.
    view = Utils.findRequiredView(source, R.id.rl_detail_coupon, "field 'rl_detail_coupon' and method 'onClick'");
    target.rl_detail_coupon = Utils.castView(view, R.id.rl_detail_coupon, "field 'rl_detail_coupon'", LinearLayout.class);
    view2131297088 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the fragment must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    target.ivp_Shopname = Utils.findRequiredViewAsType(source, R.id.p_Shopicon, "field 'ivp_Shopname'", ImageView.class);
    target.tvp_Shopname = Utils.findRequiredViewAsType(source, R.id.p_Shopname, "field 'tvp_Shopname'", TextView.class);
    target.tv_storegoodsnum = Utils.findRequiredViewAsType(source, R.id.tv_storegoodsnum, "field 'tv_storegoodsnum'", TextView.class);
    target.tv_favornums = Utils.findRequiredViewAsType(source, R.id.tv_favornums, "field 'tv_favornums'", TextView.class);
    target.tv_credit1 = Utils.findRequiredViewAsType(source, R.id.tv_credit1, "field 'tv_credit1'", TextView.class);
    target.tv_credit2 = Utils.findRequiredViewAsType(source, R.id.tv_credit2, "field 'tv_credit2'", TextView.class);
    target.tv_credit3 = Utils.findRequiredViewAsType(source, R.id.tv_credit3, "field 'tv_credit3'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluateCount, "field 'tvEvaluateCount'", TextView.class);
    target.pXianshijia = Utils.findRequiredViewAsType(source, R.id.p_xianshijia, "field 'pXianshijia'", TextView.class);
    target.pYuanjia = Utils.findRequiredViewAsType(source, R.id.p_yuanjia, "field 'pYuanjia'", TextView.class);
    target.pXianshi = Utils.findRequiredViewAsType(source, R.id.p_xianshi, "field 'pXianshi'", TextView.class);
    target.pXianshigou = Utils.findRequiredViewAsType(source, R.id.p_xianshigou, "field 'pXianshigou'", LinearLayout.class);
    target.pBaoyoujia = Utils.findRequiredViewAsType(source, R.id.p_baoyoujia, "field 'pBaoyoujia'", TextView.class);
    target.pBaoyou = Utils.findRequiredViewAsType(source, R.id.p_baoyou, "field 'pBaoyou'", LinearLayout.class);
    target.pCuxiaojia = Utils.findRequiredViewAsType(source, R.id.p_cuxiaojia, "field 'pCuxiaojia'", TextView.class);
    target.pCuxiao = Utils.findRequiredViewAsType(source, R.id.p_cuxiao, "field 'pCuxiao'", LinearLayout.class);
    target.pManjianjia = Utils.findRequiredViewAsType(source, R.id.p_manjianjia, "field 'pManjianjia'", TextView.class);
    target.pManjian = Utils.findRequiredViewAsType(source, R.id.p_manjian, "field 'pManjian'", LinearLayout.class);
    target.pZengpin = Utils.findRequiredViewAsType(source, R.id.p_zengpin, "field 'pZengpin'", LinearLayout.class);
    target.goodsZengPin = Utils.findRequiredViewAsType(source, R.id.goods_zengPin, "field 'goodsZengPin'", LinearLayout.class);
    target.pZuHe = Utils.findRequiredViewAsType(source, R.id.p_zuhe, "field 'pZuHe'", LinearLayout.class);
    target.goodsZuHe = Utils.findRequiredViewAsType(source, R.id.goods_zuhe, "field 'goodsZuHe'", LinearLayout.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", RecyclerView.class);
    // Only the click is bound here; the fragment never receives this view in a field.
    view = Utils.findRequiredView(source, R.id.rl_to_comment, "method 'onClick'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Likewise bound only for its click, with no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_select_specifications, "method 'onClick'");
    view2131297106 = view;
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
    PDetailsFragment target = this.target;
    // Rejects a second call before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding the old widgets.
    target.sEntershop = null;
    target.p_name = null;
    target.tv_goodsJingle = null;
    target.tv_goodsPrice = null;
    target.p_Product_prcie_layout = null;
    target.tv_goodsMarketprice = null;
    target.tv_rate = null;
    target.rl_detail_coupon = null;
    target.ivp_Shopname = null;
    target.tvp_Shopname = null;
    target.tv_storegoodsnum = null;
    target.tv_favornums = null;
    target.tv_credit1 = null;
    target.tv_credit2 = null;
    target.tv_credit3 = null;
    target.tvChoose = null;
    target.tvEvaluateCount = null;
    target.pXianshijia = null;
    target.pYuanjia = null;
    target.pXianshi = null;
    target.pXianshigou = null;
    target.pBaoyoujia = null;
    target.pBaoyou = null;
    target.pCuxiaojia = null;
    target.pCuxiao = null;
    target.pManjianjia = null;
    target.pManjian = null;
    target.pZengpin = null;
    target.goodsZengPin = null;
    target.pZuHe = null;
    target.goodsZuHe = null;
    target.banner1 = null;
    target.rlvComment = null;

    // Listeners are removed through the binding's own references, since two of these views are not
    // reachable from fragment fields.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
