/*
 * Generated ButterKnife binding for the logistics ViewHolder: it fills the holder's container and
 * two text views from a given row view, and clears them on unbind.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class QueryLogisticsActivityI$ViewHolder_ViewBinding implements Unbinder {
  private QueryLogisticsActivityI.ViewHolder target;

  /**
   * There is only a source-view constructor, because a holder has no window; the caller passes the
   * freshly inflated header view.
   */
  @UiThread
  public QueryLogisticsActivityI$ViewHolder_ViewBinding(QueryLogisticsActivityI.ViewHolder target,
      View source) {
    this.target = target;

    target.logistic = Utils.findRequiredViewAsType(source, R.id.logistic, "field 'logistic'", LinearLayout.class);
    target.logisticLocation = Utils.findRequiredViewAsType(source, R.id.logistic_location, "field 'logisticLocation'", TextView.class);
    target.logisticDate = Utils.findRequiredViewAsType(source, R.id.logistic_date, "field 'logisticDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryLogisticsActivityI.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logistic = null;
    target.logisticLocation = null;
    target.logisticDate = null;
  }
}
