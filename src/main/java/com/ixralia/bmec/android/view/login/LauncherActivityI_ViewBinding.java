/*
 * Binds LauncherActivityI's launchImage and launch fields to their views by id, checking each has
 * the expected type, and clears both in unbind. No click listeners are set, so unbind only nulls
 * the two fields. A second unbind call throws IllegalStateException.
 */
package com.ixralia.bmec.android.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class LauncherActivityI_ViewBinding implements Unbinder {
  private LauncherActivityI target;

  @UiThread
  public LauncherActivityI_ViewBinding(LauncherActivityI target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivityI_ViewBinding(LauncherActivityI target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView; the quoted text names the field
    // in the error message.
    target.launchImage = Utils.findRequiredViewAsType(source, R.id.launchImage, "field 'launchImage'", ImageView.class);
    target.launch = Utils.findRequiredViewAsType(source, R.id.launch, "field 'launch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.launchImage = null;
    target.launch = null;
  }
}
