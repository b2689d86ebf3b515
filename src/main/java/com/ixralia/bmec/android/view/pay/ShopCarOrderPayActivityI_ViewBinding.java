/*
 * Connects the views of the order-payment layout to the fields of ShopCarOrderPayActivityI and
 * wires its submit button to the activity's onClick. The one-argument constructor looks the views
 * up in the activity window's decor view, while the two-argument one searches any root it is
 * given. unbind reverses this work: it nulls every bound field and detaches the submit listener.
 * It may be called only once per binding.
 */
package com.ixralia.bmec.android.view.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopCarOrderPayActivityI_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the binding as already released.
   */
  private ShopCarOrderPayActivityI target;

  /**
   * Holds the submit button so that unbind can remove its click listener after the field on the
   * target has been nulled.
   */
  private View view2131296901;

  @UiThread
  public ShopCarOrderPayActivityI_ViewBinding(ShopCarOrderPayActivityI target) {
    // Searches the whole window content, so the layout must already be set on the activity, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarOrderPayActivityI_ViewBinding(final ShopCarOrderPayActivityI target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is absent
    // from source or the view is not of the expected class. The layout must therefore contain
    // every id bound here.
    target.orderPayAccount = Utils.findRequiredViewAsType(source, R.id.orderPay_account, "field 'orderPayAccount'", TextView.class);
    target.orderPaySelectAccount = Utils.findRequiredViewAsType(source, R.id.orderPay_select_account, "field 'orderPaySelectAccount'", CheckBox.class);
    target.llMeili = Utils.findRequiredViewAsType(source, R.id.ll_meili, "field 'llMeili'", LinearLayout.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.paySDK = Utils.findRequiredViewAsType(source, R.id.orderPay_select_layout, "field 'paySDK'", LinearLayout.class);
    target.orderPayOrderNum = Utils.findRequiredViewAsType(source, R.id.orderPay_orderNum, "field 'orderPayOrderNum'", TextView.class);
    target.orderPayTotalPrice = Utils.findRequiredViewAsType(source, R.id.orderPay_totalPrice, "field 'orderPayTotalPrice'", TextView.class);
    target.orderPayUseMeilikaNum = Utils.findRequiredViewAsType(source, R.id.orderPay_useMeilikaNum, "field 'orderPayUseMeilikaNum'", TextView.class);
    target.orderPayUseMeilika = Utils.findRequiredViewAsType(source, R.id.orderPay_useMeilika, "field 'orderPayUseMeilika'", TextView.class);
    target.orderPaySelectMeilika = Utils.findRequiredViewAsType(source, R.id.orderPay_select_meilika, "field 'orderPaySelectMeilika'", CheckBox.class);
    target.orderPayUsePoint = Utils.findRequiredViewAsType(source, R.id.orderPay_usePoint, "field 'orderPayUsePoint'", TextView.class);
    target.orderPaySelectUsePoint = Utils.findRequiredViewAsType(source, R.id.orderPay_select_usePoint, "field 'orderPaySelectUsePoint'", CheckBox.class);
    target.orderPaySelectThirdPayAmount = Utils.findRequiredViewAsType(source, R.id.orderPay_select_thirdPayAmount, "field 'orderPaySelectThirdPayAmount'", TextView.class);
    target.orderPaySelectZhifubao = Utils.findRequiredViewAsType(source, R.id.orderPay_select_zhifubao, "field 'orderPaySelectZhifubao'", CheckBox.class);
    target.orderPaySelectWeixin = Utils.findRequiredViewAsType(source, R.id.orderPay_select_weixin, "field 'orderPaySelectWeixin'", CheckBox.class);
    // The submit button is looked up once as a plain View, then cast for the field and kept for
    // the listener, because it serves both as a bound field and as a click target.
    view = Utils.findRequiredView(source, R.id.orderPay_submit, "field 'orderPaySubmit' and method 'onClick'");
    target.orderPaySubmit = Utils.castView(view, R.id.orderPay_submit, "field 'orderPaySubmit'", Button.class);
    view2131296901 = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the next
    // main-thread pass, so quick double taps reach target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderPayUseMeilikaPrice = Utils.findRequiredViewAsType(source, R.id.orderPay_meilika_price, "field 'orderPayUseMeilikaPrice'", TextView.class);
    target.orderPayUsePointPrice = Utils.findRequiredViewAsType(source, R.id.orderPay_usePoint_price, "field 'orderPayUsePointPrice'", TextView.class);
    target.orderPayUseAccountPrice = Utils.findRequiredViewAsType(source, R.id.orderPay_account_price, "field 'orderPayUseAccountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarOrderPayActivityI target = this.target;
    // A second unbind call fails here instead of running against a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the state check above trips on any later call.
    this.target = null;

    target.orderPayAccount = null;
    target.orderPaySelectAccount = null;
    target.llMeili = null;
    target.llPoints = null;
    target.llAccount = null;
    target.paySDK = null;
    target.orderPayOrderNum = null;
    target.orderPayTotalPrice = null;
    target.orderPayUseMeilikaNum = null;
    target.orderPayUseMeilika = null;
    target.orderPaySelectMeilika = null;
    target.orderPayUsePoint = null;
    target.orderPaySelectUsePoint = null;
    target.orderPaySelectThirdPayAmount = null;
    target.orderPaySelectZhifubao = null;
    target.orderPaySelectWeixin = null;
    target.orderPaySubmit = null;
    target.orderPayUseMeilikaPrice = null;
    target.orderPayUsePointPrice = null;
    target.orderPayUseAccountPrice = null;

    // Removing the listener drops the anonymous class's reference to target, so the released
    // activity is no longer reachable through the button.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
  }
}
