/*
 * Butter Knife binding for TuiActivity.ViewTuikuanLiYouHolder that assigns the holder's
 * rcTuikuanLiYou RecyclerView from the given source view and clears it in unbind.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class TuiActivity$ViewTuikuanLiYouHolder_ViewBinding implements Unbinder {
  private TuiActivity.ViewTuikuanLiYouHolder target;

  @UiThread
  public TuiActivity$ViewTuikuanLiYouHolder_ViewBinding(TuiActivity.ViewTuikuanLiYouHolder target, View source) {
    this.target = target;

    target.rcTuikuanLiYou = Utils.findRequiredViewAsType(source, R.id.rc_Tuikuan_LiYou, "field 'rcTuikuanLiYou'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiActivity.ViewTuikuanLiYouHolder target = this.target;
    // Clearing target first means a second unbind is detected and rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTuikuanLiYou = null;
  }
}
