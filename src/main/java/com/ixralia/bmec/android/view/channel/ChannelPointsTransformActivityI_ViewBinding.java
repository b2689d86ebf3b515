/*
 * Binds the conversion screen's toolbar views, balance and preview text views, input field and
 * convert button to the layout. Button clicks go to the activity's no-argument onClick through a
 * debouncing listener. The button is assigned to the target's field and also kept here, so unbind
 * can null the eight target fields and then detach the listener. The one-argument constructor
 * searches the whole window, so the content view must already be set, and unbind may run only
 * once.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelPointsTransformActivityI_ViewBinding implements Unbinder {
  private ChannelPointsTransformActivityI target;

  /**
   * This separate reference lets unbind detach the listener after target.btnRate has already been
   * nulled.
   */
  private View btnRateView;

  @UiThread
  public ChannelPointsTransformActivityI_ViewBinding(ChannelPointsTransformActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelPointsTransformActivityI_ViewBinding(final ChannelPointsTransformActivityI target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_view, "field 'toolbarView'", RelativeLayout.class);
    target.tvActionbar = Utils.findRequiredViewAsType(source, R.id.tv_actionbar, "field 'tvActionbar'", TextView.class);
    // Toolbar here is the support library class, so the layout must use that widget or the type
    // check throws.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.tvBymPoints = Utils.findRequiredViewAsType(source, R.id.tv_bymPoints, "field 'tvBymPoints'", TextView.class);
    // The input is bound only as a field; its text watcher is added by the activity in initView.
    target.edPointsrate = Utils.findRequiredViewAsType(source, R.id.ed_pointsrate, "field 'edPointsrate'", EditText.class);
    target.tvMmPoints = Utils.findRequiredViewAsType(source, R.id.tv_mmPoints, "field 'tvMmPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rate, "field 'btnRate' and method 'onClick'");
    target.btnRate = Utils.castView(view, R.id.btn_rate, "field 'btnRate'", Button.class);
    btnRateView = view;
    // Debouncing keeps a fast double tap from running onClick twice in quick succession, and each
    // run can send a conversion request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelPointsTransformActivityI target = this.target;
    // A second call throws because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarView = null;
    target.tvActionbar = null;
    target.mainToolbar = null;
    target.tvBymPoints = null;
    target.edPointsrate = null;
    target.tvMmPoints = null;
    target.btnRate = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnRateView.setOnClickListener(null);
    btnRateView = null;
  }
}
