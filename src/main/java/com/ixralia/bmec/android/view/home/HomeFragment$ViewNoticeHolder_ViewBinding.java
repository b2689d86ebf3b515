/*
 * Binds the notice text view of HomeFragment.ViewNoticeHolder and releases it again. The
 * constructor finds tvAutoScroll in the inflated notice layout and assigns it as a
 * DrawableTextView, and it fails if the view is absent or of another type. unbind clears that
 * field.
 */
package com.ixralia.bmec.android.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.widgetview.DrawableTextView;

public class HomeFragment$ViewNoticeHolder_ViewBinding implements Unbinder {
  private HomeFragment.ViewNoticeHolder target;

  @UiThread
  public HomeFragment$ViewNoticeHolder_ViewBinding(HomeFragment.ViewNoticeHolder target,
      View source) {
    this.target = target;

    target.tvAutoScroll = Utils.findRequiredViewAsType(source, R.id.tvAutoScroll, "field 'tvAutoScroll'", DrawableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.ViewNoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so any repeated unbind hits the exception above instead
    // of touching the holder.
    this.target = null;

    target.tvAutoScroll = null;
  }
}
