/*
 * Binds the two views the favourites screen uses, its RecyclerView and SwipeRefreshLayout, and
 * releases them. The one-argument constructor searches the window's decor view. unbind nulls both
 * fields and throws if it is called a second time.
 */
package com.ixralia.bmec.android.view.own;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class FavoritesProductOrShopActivityI_ViewBinding implements Unbinder {
  private FavoritesProductOrShopActivityI target;

  @UiThread
  public FavoritesProductOrShopActivityI_ViewBinding(FavoritesProductOrShopActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoritesProductOrShopActivityI_ViewBinding(FavoritesProductOrShopActivityI target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has the wrong class, so the activity's
    // layout must contain both ids.
    target.rcCconcernsList = Utils.findRequiredViewAsType(source, R.id.rc_cconcerns_list, "field 'rcCconcernsList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesProductOrShopActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCconcernsList = null;
    target.swipeLayout = null;
  }
}
