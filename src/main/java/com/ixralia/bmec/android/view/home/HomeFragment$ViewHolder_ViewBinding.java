/*
 * Binds the tag-name TextView of HomeFragment.ViewHolder and releases it again. The constructor
 * finds home_tagName in the given view and assigns it, and it fails if that view is missing or is
 * not a TextView. unbind clears the field and may be called only once.
 */
package com.ixralia.bmec.android.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.ViewHolder target;

  @UiThread
  public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder target, View source) {
    this.target = target;

    target.homeTagName = Utils.findRequiredViewAsType(source, R.id.home_tagName, "field 'homeTagName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTagName = null;
  }
}
