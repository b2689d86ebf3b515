/*
 * Binds the views of the activity's courier-entry popup holder. The constructor looks up the
 * confirm button, the courier spinner and the tracking-number field in the inflated popup view and
 * stores them on the holder. unbind nulls them again. ButterKnife.bind in the holder's constructor
 * reaches this class through its name.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;

public class TuiXiangQingActivity$ViewTianXieDingDanHolder_ViewBinding implements Unbinder {
  private TuiXiangQingActivity.ViewTianXieDingDanHolder target;

  @UiThread
  public TuiXiangQingActivity$ViewTianXieDingDanHolder_ViewBinding(TuiXiangQingActivity.ViewTianXieDingDanHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. The quoted field name only labels the error raised when a view with
    // that ID is absent or has another type.
    target.tuikuanLiyouOk = Utils.findRequiredViewAsType(source, R.id.tuikuan_liyou_ok, "field 'tuikuanLiyouOk'", TextView.class);
    target.tuikuanLiyouSpinner = Utils.findRequiredViewAsType(source, R.id.tuikuan_liyou_Spinner, "field 'tuikuanLiyouSpinner'", AppCompatSpinner.class);
    target.tuikuanLiyouEditText = Utils.findRequiredViewAsType(source, R.id.tuikuan_liyou_EditText, "field 'tuikuanLiyouEditText'", CleanableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiXiangQingActivity.ViewTianXieDingDanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuikuanLiyouOk = null;
    target.tuikuanLiyouSpinner = null;
    target.tuikuanLiyouEditText = null;
  }
}
