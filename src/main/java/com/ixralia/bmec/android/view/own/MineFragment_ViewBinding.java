/*
 * Finds each required view under the root passed in and stores fifteen of them in MineFragment's
 * fields. It also attaches a debouncing click listener to twenty views, and every listener calls
 * the fragment's single onClick(View). The clickable views are also kept in this object's own
 * fields, because unbind needs them later to detach the listeners. The order of use is: construct
 * once, while the layout is inflated, then call unbind at most once. A second unbind throws.
 */
package com.ixralia.bmec.android.view.own;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds MineFragment's header, order and wallet views and sends its twenty entries to onClick;
 * unbind undoes both.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value here is how unbind detects
   * that it was already called.
   */
  private MineFragment target;
  /**
   * These twenty fields, from here down to mServiceLayoutView, exist only so unbind can reach each
   * clicked view again and remove its listener. For the eighteen views that have no field on the
   * fragment, they are the only lasting reference.
   */
  private View loginRegisterView;
  private View userMessageView;
  private View userSetingView;
  private View userMessageLayoutView;
  private View userSetingLayoutView;
  private View userInfoLayoutView;
  private View orderAllView;
  private View waitingPayedLayoutView;
  private View waitingSendedLayoutView;
  private View waitingReceivedLayoutView;
  private View waitingCommentLayoutView;
  private View waitingRefundmentLayoutView;
  private View walletBalanceLayoutView;
  private View walletMeilikaLayoutView;
  private View walletIntegralLayoutView;
  private View walletCouponLayoutView;
  private View walletRedLayoutView;
  private View mCommodityconcernsLayoutView;
  private View mShopattentionLayoutView;
  private View mServiceLayoutView;

  /**
   * There is no one-argument form here, unlike the activity bindings. The caller must pass the
   * fragment's inflated root as source, and every id must be found inside it. Each lookup that
   * fails throws IllegalStateException, and its message includes the quoted description. Any
   * fields and listeners set before the failing lookup stay set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done in two steps because the same view is needed twice:
    // untyped, for the listener and for userInfoLayoutView, and cast to RelativeLayout for the
    // fragment field. A wrong widget type in the layout throws in castView, not later in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.user_info_layout, "field 'userInfoLayout' and method 'onClick'");
    target.userInfoLayout = Utils.castView(view, R.id.user_info_layout, "field 'userInfoLayout'", RelativeLayout.class);
    userInfoLayoutView = view;
    // In Butter Knife, DebouncingOnClickListener shares one enabled flag across all its instances.
    // A click clears the flag and posts a task that sets it again, then calls doClick. As a
    // result, a second tap on any of these twenty views before that task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners forward the clicked view itself, so onClick has to tell the entries apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    // These display-only views get a typed lookup and no listener, so unbind only has to null
    // their fields.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onClick'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userMessageNum = Utils.findRequiredViewAsType(source, R.id.user_messageNum, "field 'userMessageNum'", TextView.class);
    target.walletBalanceNum = Utils.findRequiredViewAsType(source, R.id.wallet_balance_num, "field 'walletBalanceNum'", TextView.class);
    target.walletRedNum = Utils.findRequiredViewAsType(source, R.id.wallet_Red_num, "field 'walletRedNum'", TextView.class);
    target.walletMeilikaNum = Utils.findRequiredViewAsType(source, R.id.wallet_Meilika_num, "field 'walletMeilikaNum'", TextView.class);
    target.walletCouponNum = Utils.findRequiredViewAsType(source, R.id.wallet_coupon_num, "field 'walletCouponNum'", TextView.class);
    target.walletIntegralNum = Utils.findRequiredViewAsType(source, R.id.wallet_integral_num, "field 'walletIntegralNum'", TextView.class);
    target.numPayed = Utils.findRequiredViewAsType(source, R.id.num_payed, "field 'numPayed'", TextView.class);
    target.numSended = Utils.findRequiredViewAsType(source, R.id.num_sended, "field 'numSended'", TextView.class);
    target.numReceived = Utils.findRequiredViewAsType(source, R.id.num_received, "field 'numReceived'", TextView.class);
    target.numComment = Utils.findRequiredViewAsType(source, R.id.num_comment, "field 'numComment'", TextView.class);
    target.numRefundment = Utils.findRequiredViewAsType(source, R.id.num_refundment, "field 'numRefundment'", TextView.class);
    // From here on, the views are bound only for their click. The fragment has no field for them,
    // so the local view is saved in this object before the variable is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.user_message, "method 'onClick'");
    userMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_seting, "method 'onClick'");
    userSetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_message_layout, "method 'onClick'");
    userMessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_seting_layout, "method 'onClick'");
    userSetingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_all, "method 'onClick'");
    orderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_payed_layout, "method 'onClick'");
    waitingPayedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_sended_layout, "method 'onClick'");
    waitingSendedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_received_layout, "method 'onClick'");
    waitingReceivedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_comment_layout, "method 'onClick'");
    waitingCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_refundment_layout, "method 'onClick'");
    waitingRefundmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_balance_layout, "method 'onClick'");
    walletBalanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_Meilika_layout, "method 'onClick'");
    walletMeilikaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_integral_layout, "method 'onClick'");
    walletIntegralLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_coupon_layout, "method 'onClick'");
    walletCouponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_Red_layout, "method 'onClick'");
    walletRedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_Commodityconcerns_layout, "method 'onClick'");
    mCommodityconcernsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_Shopattention_layout, "method 'onClick'");
    mShopattentionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_Service_layout, "method 'onClick'");
    mServiceLayoutView = view;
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
    MineFragment target = this.target;
    // A second call finds target already null and throws, so the listener fields below are never
    // touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local and cleared before any other step, so even if a later step
    // throws, this binding counts as cleared.
    this.target = null;

    target.userInfoLayout = null;
    target.userAvatar = null;
    target.userName = null;
    target.loginRegister = null;
    target.userMessageNum = null;
    target.walletBalanceNum = null;
    target.walletRedNum = null;
    target.walletMeilikaNum = null;
    target.walletCouponNum = null;
    target.walletIntegralNum = null;
    target.numPayed = null;
    target.numSended = null;
    target.numReceived = null;
    target.numComment = null;
    target.numRefundment = null;

    // The listeners were created in the constructor and capture the fragment. Detaching them stops
    // a retained view from keeping the fragment alive, and stops a stray click from reaching
    // onClick after the fields are null.
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    userMessageView.setOnClickListener(null);
    userMessageView = null;
    userSetingView.setOnClickListener(null);
    userSetingView = null;
    userMessageLayoutView.setOnClickListener(null);
    userMessageLayoutView = null;
    userSetingLayoutView.setOnClickListener(null);
    userSetingLayoutView = null;
    userInfoLayoutView.setOnClickListener(null);
    userInfoLayoutView = null;
    orderAllView.setOnClickListener(null);
    orderAllView = null;
    waitingPayedLayoutView.setOnClickListener(null);
    waitingPayedLayoutView = null;
    waitingSendedLayoutView.setOnClickListener(null);
    waitingSendedLayoutView = null;
    waitingReceivedLayoutView.setOnClickListener(null);
    waitingReceivedLayoutView = null;
    waitingCommentLayoutView.setOnClickListener(null);
    waitingCommentLayoutView = null;
    waitingRefundmentLayoutView.setOnClickListener(null);
    waitingRefundmentLayoutView = null;
    walletBalanceLayoutView.setOnClickListener(null);
    walletBalanceLayoutView = null;
    walletMeilikaLayoutView.setOnClickListener(null);
    walletMeilikaLayoutView = null;
    walletIntegralLayoutView.setOnClickListener(null);
    walletIntegralLayoutView = null;
    walletCouponLayoutView.setOnClickListener(null);
    walletCouponLayoutView = null;
    walletRedLayoutView.setOnClickListener(null);
    walletRedLayoutView = null;
    mCommodityconcernsLayoutView.setOnClickListener(null);
    mCommodityconcernsLayoutView = null;
    mShopattentionLayoutView.setOnClickListener(null);
    mShopattentionLayoutView = null;
    mServiceLayoutView.setOnClickListener(null);
    mServiceLayoutView = null;
  }
}
