/*
 * Wires the six TextViews of ASafeBindZhangHaoActivityI from its layout and attaches click
 * listeners to the three action labels. The constructor looks up each view by id and fails if the
 * view is absent or of the wrong type. Clicks go through a debouncing listener to the activity's
 * onViewClicked, which switches on the view id. unbind reverses all of this and may run only once.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ASafeBindZhangHaoActivityI_ViewBinding implements Unbinder {
  private ASafeBindZhangHaoActivityI target;

  /**
   * Each field keeps one clickable view so that unbind can detach its listener after the
   * activity's fields are cleared.
   */
  private View view2131296359;

  private View view2131296361;

  private View view2131296360;

  @UiThread
  public ASafeBindZhangHaoActivityI_ViewBinding(ASafeBindZhangHaoActivityI target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASafeBindZhangHaoActivityI_ViewBinding(final ASafeBindZhangHaoActivityI target,
      View source) {
    this.target = target;

    View view;
    target.bBindShouJi = Utils.findRequiredViewAsType(source, R.id.b_bindShouJi, "field 'bBindShouJi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bindShouJi, "field 'bindShouJi' and method 'onViewClicked'");
    target.bindShouJi = Utils.castView(view, R.id.bindShouJi, "field 'bindShouJi'", TextView.class);
    view2131296360 = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bBindWeiXin = Utils.findRequiredViewAsType(source, R.id.b_bindWeiXin, "field 'bBindWeiXin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bindWeiXin, "field 'bindWeiXin' and method 'onViewClicked'");
    target.bindWeiXin = Utils.castView(view, R.id.bindWeiXin, "field 'bindWeiXin'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bBindQQ = Utils.findRequiredViewAsType(source, R.id.b_bindQQ, "field 'bBindQQ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bindQQ, "field 'bindQQ' and method 'onViewClicked'");
    target.bindQQ = Utils.castView(view, R.id.bindQQ, "field 'bindQQ'", TextView.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ASafeBindZhangHaoActivityI target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bBindShouJi = null;
    target.bindShouJi = null;
    target.bBindWeiXin = null;
    target.bindWeiXin = null;
    target.bBindQQ = null;
    target.bindQQ = null;

    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
