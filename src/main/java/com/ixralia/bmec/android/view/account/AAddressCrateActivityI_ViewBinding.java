/*
 * Binds the create-address activity's fields and click handler to its views. The constructor looks
 * up each view by id in the source view, which is the window's decor view by default, assigns it
 * to the matching field, and sends clicks on the region row to onClick. unbind clears the same
 * fields and removes the listener, using the stored row view reference.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;

public class AAddressCrateActivityI_ViewBinding implements Unbinder {
  private AAddressCrateActivityI target;

  private View rlSelectcityCreatView;

  @UiThread
  public AAddressCrateActivityI_ViewBinding(AAddressCrateActivityI target) {
    // Uses the whole window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AAddressCrateActivityI_ViewBinding(final AAddressCrateActivityI target, View source) {
    this.target = target;

    // The description string is used only in the exception thrown when the view is missing or of
    // the wrong type.
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", CleanableEditText.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", CleanableEditText.class);
    target.addressSelectedDetails = Utils.findRequiredViewAsType(source, R.id.address_selected_details, "field 'addressSelectedDetails'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_selectcity_creat, "field 'rlSelectcityCreat' and method 'onClick'");
    target.rlSelectcityCreat = Utils.castView(view, R.id.rl_selectcity_creat, "field 'rlSelectcityCreat'", LinearLayout.class);
    // Kept so unbind can detach the click listener after the target's field is cleared.
    rlSelectcityCreatView = view;
    // ButterKnife's debouncing listener ignores further clicks posted in the same frame, so a
    // double tap opens the location screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", CleanableEditText.class);
    target.addressRealName = Utils.findRequiredViewAsType(source, R.id.address_realName, "field 'addressRealName'", CleanableEditText.class);
    target.addressCardId = Utils.findRequiredViewAsType(source, R.id.address_cardId, "field 'addressCardId'", CleanableEditText.class);
    target.addressChecked = Utils.findRequiredViewAsType(source, R.id.address_checked, "field 'addressChecked'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AAddressCrateActivityI target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressName = null;
    target.addressPhone = null;
    target.addressSelectedDetails = null;
    target.rlSelectcityCreat = null;
    target.addressDetails = null;
    target.addressRealName = null;
    target.addressCardId = null;
    target.addressChecked = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    rlSelectcityCreatView.setOnClickListener(null);
    rlSelectcityCreatView = null;
  }
}
