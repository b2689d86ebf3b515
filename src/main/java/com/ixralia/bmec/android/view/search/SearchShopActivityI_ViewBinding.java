/*
 * Finds the five views of a SearchShopActivityI under a root view, assigns them to the activity's
 * fields, and forwards clicks on the close image and the search layout to the activity's
 * onClick(View); unbind reverses this. Lookups are required, so a missing id or a mismatched view
 * class stops construction with an exception naming the field. unbind may run only once: it clears
 * target first and throws on any later call.
 */
package com.ixralia.bmec.android.view.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class SearchShopActivityI_ViewBinding implements Unbinder {
  private SearchShopActivityI target;

  /**
   * Kept only so unbind can detach this view's listener; the next field is the same.
   */
  private View view2131296693;

  private View view2131296787;

  @UiThread
  public SearchShopActivityI_ViewBinding(SearchShopActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopActivityI_ViewBinding(final SearchShopActivityI target, View source) {
    this.target = target;

    View view;
    target.srlSsHome = Utils.findRequiredViewAsType(source, R.id.srl_ss_home, "field 'srlSsHome'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_searchshopclose, "field 'ivSearchshopclose' and method 'onClick'");
    target.ivSearchshopclose = Utils.castView(view, R.id.iv_searchshopclose, "field 'ivSearchshopclose'", ImageView.class);
    view2131296693 = view;
    // Both listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopsearch, "field 'llShopsearch' and method 'onClick'");
    target.llShopsearch = Utils.castView(view, R.id.ll_shopsearch, "field 'llShopsearch'", LinearLayout.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlcShopsearch = Utils.findRequiredViewAsType(source, R.id.rlc_shopsearch, "field 'rlcShopsearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopActivityI target = this.target;
    // A repeated unbind throws here instead of failing on the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlSsHome = null;
    target.ivSearchshopclose = null;
    target.etSearch = null;
    target.llShopsearch = null;
    target.rlcShopsearch = null;

    // Removing the listeners drops their captured references to target.
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
