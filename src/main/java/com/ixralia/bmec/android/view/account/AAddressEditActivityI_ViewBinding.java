/*
 * Wires AAddressEditActivityI to its layout with Butter Knife: it finds each required view by id
 * and stores it in the activity's fields. It routes both the region row and the save button to
 * onClick through debouncing listeners. unbind undoes all of this, once.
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

public class AAddressEditActivityI_ViewBinding implements Unbinder {
  private AAddressEditActivityI target;

  /**
   * Kept only so unbind can remove the region row's click listener.
   */
  private View view2131297107;

  /**
   * Save button; it has no field in the activity and is kept only to detach its listener.
   */
  private View view2131296384;

  @UiThread
  public AAddressEditActivityI_ViewBinding(AAddressEditActivityI target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AAddressEditActivityI_ViewBinding(final AAddressEditActivityI target, View source) {
    this.target = target;

    View view;
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", CleanableEditText.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", CleanableEditText.class);
    target.addressSelectedDetails = Utils.findRequiredViewAsType(source, R.id.address_selected_details, "field 'addressSelectedDetails'", TextView.class);
    // The row is looked up as a plain View, kept for listener removal, then cast to LinearLayout
    // for the field.
    view = Utils.findRequiredView(source, R.id.rl_selectcity_creat, "field 'rlSelectcityCreat' and method 'onClick'");
    target.rlSelectcityCreat = Utils.castView(view, R.id.rl_selectcity_creat, "field 'rlSelectcityCreat'", LinearLayout.class);
    view2131297107 = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap from firing two
    // save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", CleanableEditText.class);
    target.addressRealName = Utils.findRequiredViewAsType(source, R.id.address_realName, "field 'addressRealName'", CleanableEditText.class);
    target.addressCardId = Utils.findRequiredViewAsType(source, R.id.address_cardId, "field 'addressCardId'", CleanableEditText.class);
    target.addressChecked = Utils.findRequiredViewAsType(source, R.id.address_checked, "field 'addressChecked'", Switch.class);
    view = Utils.findRequiredView(source, R.id.bt_saveAddress, "method 'onClick'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AAddressEditActivityI target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws.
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

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
