/*
 * Generated ButterKnife binding for QueryLogisticsActivityI: it finds the tracking RecyclerView
 * and the fallback summary container and text views, stores them in the activity's fields, and
 * nulls them on unbind.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class QueryLogisticsActivityI_ViewBinding implements Unbinder {
  private QueryLogisticsActivityI target;

  @UiThread
  public QueryLogisticsActivityI_ViewBinding(QueryLogisticsActivityI target) {
    // Binding against the decor view searches the activity's whole window, so it must run after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryLogisticsActivityI_ViewBinding(QueryLogisticsActivityI target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another type, and the message names
    // the field.
    target.rcQueryLogistic = Utils.findRequiredViewAsType(source, R.id.rc_queryLogistic, "field 'rcQueryLogistic'", RecyclerView.class);
    target.logisticLocation = Utils.findRequiredViewAsType(source, R.id.logistic_location, "field 'logisticLocation'", TextView.class);
    target.logisticDate = Utils.findRequiredViewAsType(source, R.id.logistic_date, "field 'logisticDate'", TextView.class);
    target.logistic = Utils.findRequiredViewAsType(source, R.id.logistic, "field 'logistic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryLogisticsActivityI target = this.target;
    // unbind may run only once; a second call sees a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcQueryLogistic = null;
    target.logisticLocation = null;
    target.logisticDate = null;
    target.logistic = null;
  }
}
