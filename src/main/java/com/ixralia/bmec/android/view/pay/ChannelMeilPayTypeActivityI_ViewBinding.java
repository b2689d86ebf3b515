/*
 * Connects ChannelMeilPayTypeActivityI's view fields to the views in its layout and sends clicks
 * on the commint_pay button to the activity's onClick. The one-argument constructor searches from
 * the activity window's decor view. unbind clears every field and the click listener, and a second
 * unbind throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelMeilPayTypeActivityI_ViewBinding implements Unbinder {
  private ChannelMeilPayTypeActivityI target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View commintPayView;

  @UiThread
  public ChannelMeilPayTypeActivityI_ViewBinding(ChannelMeilPayTypeActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelMeilPayTypeActivityI_ViewBinding(final ChannelMeilPayTypeActivityI target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.cbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'cbZhifubao'", RadioButton.class);
    target.cbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'cbWeixin'", RadioButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_view, "field 'toolbarView'", RelativeLayout.class);
    target.tvActionbar = Utils.findRequiredViewAsType(source, R.id.tv_actionbar, "field 'tvActionbar'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    // The button is found and cast in two steps because the same view also receives the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.commint_pay, "field 'commintPay' and method 'onClick'");
    target.commintPay = Utils.castView(view, R.id.commint_pay, "field 'commintPay'", Button.class);
    commintPayView = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it has just handled,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvMeiliprices = Utils.findRequiredViewAsType(source, R.id.tv_meiliprices, "field 'tvMeiliprices'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelMeilPayTypeActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommit = null;
    target.cbZhifubao = null;
    target.cbWeixin = null;
    target.toolbarTitle = null;
    target.toolbarView = null;
    target.tvActionbar = null;
    target.mainToolbar = null;
    target.commintPay = null;
    target.tvMeiliprices = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    commintPayView.setOnClickListener(null);
    commintPayView = null;
  }
}
