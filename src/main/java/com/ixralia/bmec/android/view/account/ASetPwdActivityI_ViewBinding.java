/*
 * Connects ASetPwdActivityI to its layout. It looks up the two password fields and the hint text
 * by id, assigns them to the activity's fields, and wires the submit button to onClick. unbind
 * reverses all of this and may be called only once.
 */
package com.ixralia.bmec.android.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;

public class ASetPwdActivityI_ViewBinding implements Unbinder {
  private ASetPwdActivityI target;

  private View view2131297189;

  @UiThread
  public ASetPwdActivityI_ViewBinding(ASetPwdActivityI target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASetPwdActivityI_ViewBinding(final ASetPwdActivityI target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or the view is of another type, so the layout and the fields
    // must stay in step.
    target.setPwd = Utils.findRequiredViewAsType(source, R.id.set_pwd, "field 'setPwd'", CleanableEditText.class);
    target.setRepeatPwd = Utils.findRequiredViewAsType(source, R.id.set_repeat_pwd, "field 'setRepeatPwd'", CleanableEditText.class);
    target.setRepeatToast = Utils.findRequiredViewAsType(source, R.id.set_repeat_toast, "field 'setRepeatToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_pwd_submit, "method 'onClick'");
    view2131297189 = view;
    // The debouncing listener drops clicks that arrive in quick succession, which limits duplicate
    // submit requests.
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
    ASetPwdActivityI target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setPwd = null;
    target.setRepeatPwd = null;
    target.setRepeatToast = null;

    // Removing the listener drops the button's reference back to the activity.
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
  }
}
