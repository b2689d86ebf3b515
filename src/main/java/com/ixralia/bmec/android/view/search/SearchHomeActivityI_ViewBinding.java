/*
 * Binds the activity's annotated view fields and the close click handler by looking up each view
 * id in a source view, and undoes all of it in unbind. The constructor must run after the layout
 * is set, since every lookup requires the view to exist. unbind clears the target fields and the
 * stored click listener, and a second call throws.
 */
package com.ixralia.bmec.android.view.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHomeActivityI_ViewBinding implements Unbinder {
  private SearchHomeActivityI target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View ivSearchhomecloseView;

  @UiThread
  public SearchHomeActivityI_ViewBinding(SearchHomeActivityI target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHomeActivityI_ViewBinding(final SearchHomeActivityI target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method that depend on this id, and it is
    // used in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_searchhomeclose, "field 'ivSearchhomeclose' and method 'onClick'");
    target.ivSearchhomeclose = Utils.castView(view, R.id.iv_searchhomeclose, "field 'ivSearchhomeclose'", LinearLayout.class);
    ivSearchhomecloseView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap on close triggers onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each required lookup also checks the view's type against the given class, with the field
    // name used in the error message.
    target.SearchState = Utils.findRequiredViewAsType(source, R.id.search_state, "field 'SearchState'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchbutton = Utils.findRequiredViewAsType(source, R.id.tv_searchbutton, "field 'tvSearchbutton'", TextView.class);
    target.deleteHistory = Utils.findRequiredViewAsType(source, R.id.delete_history, "field 'deleteHistory'", ImageView.class);
    target.gvSearchHistory = Utils.findRequiredViewAsType(source, R.id.gv_search_history, "field 'gvSearchHistory'", TagFlowLayout.class);
    target.spSearch = Utils.findRequiredViewAsType(source, R.id.sp_search, "field 'spSearch'", Spinner.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeActivityI target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as already gone.
    this.target = null;

    target.ivSearchhomeclose = null;
    target.SearchState = null;
    target.etSearch = null;
    target.tvSearchbutton = null;
    target.deleteHistory = null;
    target.gvSearchHistory = null;
    target.spSearch = null;
    target.flow = null;

    // Removes the listener, which holds the activity, so the view no longer refers to it after
    // unbind.
    ivSearchhomecloseView.setOnClickListener(null);
    ivSearchhomecloseView = null;
  }
}
