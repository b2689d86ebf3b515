/*
 * Stores the list view in the activity and routes one text view's clicks to its onClick; unbind
 * undoes both and then refuses a second run.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds the real-name list and connects tv_account_GoCreatRealname to onClick.
 */
public class ARealNameListActivityI_ViewBinding implements Unbinder {
  private ARealNameListActivityI target;

  /**
   * Kept so unbind can drop the click listener from the same view.
   */
  private View viewTvAccountGoCreatRealname;

  @UiThread
  public ARealNameListActivityI_ViewBinding(ARealNameListActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ARealNameListActivityI_ViewBinding(final ARealNameListActivityI target, View source) {
    this.target = target;

    View view;
    // Throws if lv_account_realname is absent or is not a ListView.
    target.lvAccountRealname = Utils.findRequiredViewAsType(source, R.id.lv_account_realname, "field 'lvAccountRealname'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_GoCreatRealname, "method 'onClick'");
    viewTvAccountGoCreatRealname = view;
    // Debounced: extra clicks made before the main thread re-enables clicking are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ARealNameListActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity field and the listener are both cleared, so nothing here keeps the views or the
    // activity reachable.
    target.lvAccountRealname = null;

    viewTvAccountGoCreatRealname.setOnClickListener(null);
    viewTvAccountGoCreatRealname = null;
  }
}
