/*
 * Butter Knife binding for TuiFuWuActivity. It finds the two AutoRelativeLayout rows, stores each
 * one on the activity, and also registers each for the activity's onClick with the clicked view.
 * Each row is held twice, as a typed activity field and as a plain view here, so unbind can detach
 * the listener after nulling the field. The one-argument constructor binds from the window's decor
 * view.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class TuiFuWuActivity_ViewBinding implements Unbinder {
  private TuiFuWuActivity target;

  private View tuikuanHuokuanLayoutView;
  private View tuikuanKuanLayoutView;

  @UiThread
  public TuiFuWuActivity_ViewBinding(TuiFuWuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiFuWuActivity_ViewBinding(final TuiFuWuActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener. The cast throws if the view is not
    // an AutoRelativeLayout.
    view = Utils.findRequiredView(source, R.id.tuikuan_huokuan_layout, "field 'tuikuanHuokuanLayout' and method 'onClick'");
    target.tuikuanHuokuanLayout = Utils.castView(view, R.id.tuikuan_huokuan_layout, "field 'tuikuanHuokuanLayout'", AutoRelativeLayout.class);
    tuikuanHuokuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuikuan_kuan_layout, "field 'tuikuanKuanLayout' and method 'onClick'");
    target.tuikuanKuanLayout = Utils.castView(view, R.id.tuikuan_kuan_layout, "field 'tuikuanKuanLayout'", AutoRelativeLayout.class);
    tuikuanKuanLayoutView = view;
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
    TuiFuWuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuikuanHuokuanLayout = null;
    target.tuikuanKuanLayout = null;

    // The listeners capture target, so they are removed before the views are dropped.
    tuikuanHuokuanLayoutView.setOnClickListener(null);
    tuikuanHuokuanLayoutView = null;
    tuikuanKuanLayoutView.setOnClickListener(null);
    tuikuanKuanLayoutView = null;
  }
}
