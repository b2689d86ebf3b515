/*
 * Fills the activity's RecyclerView and Toolbar fields by id from a source view and nulls them
 * again in unbind. The one-argument constructor uses the activity window's decor view as the
 * source. unbind may run only once; a second call throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ChannelBabyShopHomeActivityI_ViewBinding implements Unbinder {
  private ChannelBabyShopHomeActivityI target;

  @UiThread
  public ChannelBabyShopHomeActivityI_ViewBinding(ChannelBabyShopHomeActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelBabyShopHomeActivityI_ViewBinding(ChannelBabyShopHomeActivityI target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into its error message.
    target.rlcBabyshophome = Utils.findRequiredViewAsType(source, R.id.rlc_babyshophome, "field 'rlcBabyshophome'", RecyclerView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelBabyShopHomeActivityI target = this.target;
    // target is null only after an earlier unbind, so double unbinding is reported instead of
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlcBabyshophome = null;
    target.mainToolbar = null;
  }
}
