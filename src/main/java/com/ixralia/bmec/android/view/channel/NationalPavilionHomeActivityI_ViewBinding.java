/*
 * Binds eight ImageViews of a NationalPavilionHomeActivityI, each both as an activity field and as
 * a click source forwarding to the shared onClick(View). The construction order differs from the
 * field order, but each view is handled on its own, so the order has no effect. unbind nulls all
 * eight fields, detaches all eight listeners, and may run only once.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class NationalPavilionHomeActivityI_ViewBinding implements Unbinder {
  private NationalPavilionHomeActivityI target;

  /**
   * One reference per clickable image, used only by unbind to detach the listener; the activity
   * keeps its own typed reference in a field of the same base name.
   */
  private View aozhouView;
  private View deguoView;
  private View hanguoView;
  private View helanView;
  private View ivMeiguoView;
  private View ribenView;
  private View yingguoView;
  private View xinxilanView;

  @UiThread
  public NationalPavilionHomeActivityI_ViewBinding(NationalPavilionHomeActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationalPavilionHomeActivityI_ViewBinding(final NationalPavilionHomeActivityI target, View source) {
    this.target = target;

    View view;
    // Every image follows the same three steps: a required lookup, a cast to ImageView, then a
    // debounced listener. Adding another image means repeating all three and adding matching lines
    // in unbind.
    view = Utils.findRequiredView(source, R.id.aozhou, "field 'aozhou' and method 'onClick'");
    target.aozhou = Utils.castView(view, R.id.aozhou, "field 'aozhou'", ImageView.class);
    aozhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight images forward the clicked view, so onClick tells them apart only by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinxilan, "field 'xinxilan' and method 'onClick'");
    target.xinxilan = Utils.castView(view, R.id.xinxilan, "field 'xinxilan'", ImageView.class);
    xinxilanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helan, "field 'helan' and method 'onClick'");
    target.helan = Utils.castView(view, R.id.helan, "field 'helan'", ImageView.class);
    helanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deguo, "field 'deguo' and method 'onClick'");
    target.deguo = Utils.castView(view, R.id.deguo, "field 'deguo'", ImageView.class);
    deguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingguo, "field 'yingguo' and method 'onClick'");
    target.yingguo = Utils.castView(view, R.id.yingguo, "field 'yingguo'", ImageView.class);
    yingguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_meiguo, "field 'ivMeiguo' and method 'onClick'");
    target.ivMeiguo = Utils.castView(view, R.id.iv_meiguo, "field 'ivMeiguo'", ImageView.class);
    ivMeiguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riben, "field 'riben' and method 'onClick'");
    target.riben = Utils.castView(view, R.id.riben, "field 'riben'", ImageView.class);
    ribenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hanguo, "field 'hanguo' and method 'onClick'");
    target.hanguo = Utils.castView(view, R.id.hanguo, "field 'hanguo'", ImageView.class);
    hanguoView = view;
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
    // If this check passes, the rest of unbind assumes every field below was set by the
    // constructor.
    NationalPavilionHomeActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references first; the listener removal below works on this binding's
    // own copies, so the two groups are independent.
    target.aozhou = null;
    target.xinxilan = null;
    target.helan = null;
    target.deguo = null;
    target.yingguo = null;
    target.ivMeiguo = null;
    target.riben = null;
    target.hanguo = null;

    // Detaching each listener drops the anonymous class that captures target, so the activity is
    // no longer reachable through these views.
    aozhouView.setOnClickListener(null);
    aozhouView = null;
    deguoView.setOnClickListener(null);
    deguoView = null;
    hanguoView.setOnClickListener(null);
    hanguoView = null;
    helanView.setOnClickListener(null);
    helanView = null;
    ivMeiguoView.setOnClickListener(null);
    ivMeiguoView = null;
    ribenView.setOnClickListener(null);
    ribenView = null;
    yingguoView.setOnClickListener(null);
    yingguoView = null;
    xinxilanView.setOnClickListener(null);
    xinxilanView = null;
  }
}
