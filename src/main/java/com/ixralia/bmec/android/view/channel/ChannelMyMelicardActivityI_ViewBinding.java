/*
 * Binds a ChannelMyMelicardActivityI: a close image, two radio buttons that switch between card
 * lists, a card container, and a message icon. Every click goes to onClick(View). The close image
 * and the radio buttons are also stored in activity fields. The container is stored without a
 * listener, and the message icon gets a listener but no field. unbind reverses all of this and
 * rejects a second call.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelMyMelicardActivityI_ViewBinding implements Unbinder {
  private ChannelMyMelicardActivityI target;

  /**
   * Holds the bound click sources until unbind detaches their listeners; the activity's own fields
   * are cleared separately.
   */
  private View ivMymeilicloseView;
  private View rbKeyongmeilicardView;
  private View rbWeibangdingmeilicardView;
  private View ivMsgView;

  @UiThread
  public ChannelMyMelicardActivityI_ViewBinding(ChannelMyMelicardActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelMyMelicardActivityI_ViewBinding(final ChannelMyMelicardActivityI target,
      View source) {
    this.target = target;

    View view;
    // Lookup and type check are separate steps here so that one view can serve as both the
    // ImageView field and the click source.
    view = Utils.findRequiredView(source, R.id.iv_mymeiliclose, "field 'ivMymeiliclose' and method 'onClick'");
    target.ivMymeiliclose = Utils.castView(view, R.id.iv_mymeiliclose, "field 'ivMymeiliclose'", ImageView.class);
    ivMymeilicloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both radio buttons forward the clicked view, so onClick decides which card list to show by
    // id.
    view = Utils.findRequiredView(source, R.id.rb_keyongmeilicard, "field 'rbKeyongmeilicard' and method 'onClick'");
    target.rbKeyongmeilicard = Utils.castView(view, R.id.rb_keyongmeilicard, "field 'rbKeyongmeilicard'", RadioButton.class);
    rbKeyongmeilicardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_weibangdingmeilicard, "field 'rbWeibangdingmeilicard' and method 'onClick'");
    target.rbWeibangdingmeilicard = Utils.castView(view, R.id.rb_weibangdingmeilicard, "field 'rbWeibangdingmeilicard'", RadioButton.class);
    rbWeibangdingmeilicardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_mymeilicard gets no listener, so unbind only nulls the activity field for it.
    target.flMymeilicard = Utils.findRequiredViewAsType(source, R.id.fl_mymeilicard, "field 'flMymeilicard'", FrameLayout.class);
    // The message icon is wired for clicks only; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onClick'");
    ivMsgView = view;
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
    // The target is captured in a local before this.target is nulled, so the fields can still be
    // cleared on the captured instance.
    ChannelMyMelicardActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMymeiliclose = null;
    target.rbKeyongmeilicard = null;
    target.rbWeibangdingmeilicard = null;
    target.flMymeilicard = null;

    ivMymeilicloseView.setOnClickListener(null);
    ivMymeilicloseView = null;
    rbKeyongmeilicardView.setOnClickListener(null);
    rbKeyongmeilicardView = null;
    rbWeibangdingmeilicardView.setOnClickListener(null);
    rbWeibangdingmeilicardView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
  }
}
