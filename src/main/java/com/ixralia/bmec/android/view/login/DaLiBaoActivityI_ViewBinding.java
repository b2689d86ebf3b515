/*
 * Butter Knife binding for DaLiBaoActivityI. It sets the packageImg field and sends clicks on
 * red_See and red_Use to the activity's onClick, passing the clicked view in both cases. The
 * one-argument constructor binds against the window's decor view, so it must run after the content
 * view is set.
 */
package com.ixralia.bmec.android.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds the gift image and its two buttons.
 */
public class DaLiBaoActivityI_ViewBinding implements Unbinder {
  private DaLiBaoActivityI target;

  private View redSeeView;
  private View redUseView;

  @UiThread
  public DaLiBaoActivityI_ViewBinding(DaLiBaoActivityI target) {
    // The decor view is the root of the whole window, so the lookups find ids anywhere in the
    // content that has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaLiBaoActivityI_ViewBinding(final DaLiBaoActivityI target, View source) {
    this.target = target;

    View view;
    target.packageImg = Utils.findRequiredViewAsType(source, R.id.package_Img, "field 'packageImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.red_See, "method 'onClick'");
    redSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_Use, "method 'onClick'");
    redUseView = view;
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
    DaLiBaoActivityI target = this.target;
    // A repeated unbind throws here rather than reaching the view fields, which were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageImg = null;

    redSeeView.setOnClickListener(null);
    redSeeView = null;
    redUseView.setOnClickListener(null);
    redUseView = null;
  }
}
