/*
 * Binds the views of a ChannelMeiliHomeActivityI and routes their clicks. Some views only become
 * activity fields (ivMeilihome, flMeilicard). Some only get listeners (iv_msg, iv_sousou). The
 * rest get both. Every listener forwards to onClick(View) except the close control, which calls
 * the no-argument onClick. The *View fields exist only so unbind can detach each listener; unbind
 * clears them together with the activity fields, and it may run only once.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelMeiliHomeActivityI_ViewBinding implements Unbinder {
  private ChannelMeiliHomeActivityI target;

  /**
   * Plain View references with no narrower type, kept solely so that unbind can call
   * setOnClickListener(null) on each bound view.
   */
  private View ivMsgView;
  private View ivSousouView;
  private View rbNewcardView;
  private View rbCardlistView;
  private View rbMycardView;
  private View ivMeilicloseView;

  @UiThread
  public ChannelMeiliHomeActivityI_ViewBinding(ChannelMeiliHomeActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelMeiliHomeActivityI_ViewBinding(final ChannelMeiliHomeActivityI target, View source) {
    this.target = target;

    View view;
    target.ivMeilihome = Utils.findRequiredViewAsType(source, R.id.iv_meilihome, "field 'ivMeilihome'", ImageView.class);
    // A single lookup serves both the field and the click handler, as the combined description
    // text shows in any error.
    view = Utils.findRequiredView(source, R.id.rb_newcard, "field 'rbNewcard' and method 'onClick'");
    target.rbNewcard = Utils.castView(view, R.id.rb_newcard, "field 'rbNewcard'", RadioButton.class);
    rbNewcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cardlist, "field 'rbCardlist' and method 'onClick'");
    target.rbCardlist = Utils.castView(view, R.id.rb_cardlist, "field 'rbCardlist'", RadioButton.class);
    rbCardlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flMeilicard = Utils.findRequiredViewAsType(source, R.id.fl_meilicard, "field 'flMeilicard'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_meiliclose, "field 'ivMeiliclose' and method 'onClick'");
    // iv_meiliclose is cast to LinearLayout despite its name, so the layout must declare it as a
    // LinearLayout or a subclass, or the cast throws.
    target.ivMeiliclose = Utils.castView(view, R.id.iv_meiliclose, "field 'ivMeiliclose'", LinearLayout.class);
    ivMeilicloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close control calls the no-argument onClick overload, unlike the other views here,
        // so the shared view-id switch never sees this click.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mycard, "field 'rbMycard' and method 'onClick'");
    // rb_mycard is cast to Button, not RadioButton like its siblings. Because RadioButton extends
    // Button, either widget in the layout passes this cast.
    target.rbMycard = Utils.castView(view, R.id.rb_mycard, "field 'rbMycard'", Button.class);
    rbMycardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_msg and iv_sousou need only a click handler, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onClick'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sousou, "method 'onClick'");
    ivSousouView = view;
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
    ChannelMeiliHomeActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the six activity fields that the constructor assigned; iv_msg and iv_sousou
    // never had one.
    target.ivMeilihome = null;
    target.rbNewcard = null;
    target.rbCardlist = null;
    target.flMeilicard = null;
    target.ivMeiliclose = null;
    target.rbMycard = null;

    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivSousouView.setOnClickListener(null);
    ivSousouView = null;
    rbNewcardView.setOnClickListener(null);
    rbNewcardView = null;
    rbCardlistView.setOnClickListener(null);
    rbCardlistView = null;
    rbMycardView.setOnClickListener(null);
    rbMycardView = null;
    ivMeilicloseView.setOnClickListener(null);
    ivMeilicloseView = null;
  }
}
