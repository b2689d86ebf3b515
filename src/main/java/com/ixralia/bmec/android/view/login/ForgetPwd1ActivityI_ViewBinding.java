/*
 * Connects ForgetPwd1ActivityI's annotated fields and click handler to views in the layout. Each
 * view is looked up by id, type-checked and assigned to the activity, and register_code and
 * forget_next are wired to onClick through DebouncingOnClickListener. unbind clears those fields
 * and listeners and can succeed only once.
 */
package com.ixralia.bmec.android.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.utils.widget.ButtonM;
import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;

public class ForgetPwd1ActivityI_ViewBinding implements Unbinder {
  private ForgetPwd1ActivityI target;

  /**
   * Kept so unbind can remove the listener set on register_code; the field below does the same for
   * forget_next.
   */
  private View view2131297060;

  private View view2131296561;

  @UiThread
  public ForgetPwd1ActivityI_ViewBinding(ForgetPwd1ActivityI target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwd1ActivityI_ViewBinding(final ForgetPwd1ActivityI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", CleanableEditText.class);
    target.registerPhonecode = Utils.findRequiredViewAsType(source, R.id.register_phonecode, "field 'registerPhonecode'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.register_code, "field 'registerCode' and method 'onClick'");
    target.registerCode = Utils.castView(view, R.id.register_code, "field 'registerCode'", TextView.class);
    view2131297060 = view;
    // The debouncing listener ignores a second click that comes too soon after the first, so a
    // rapid double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_next, "field 'forgetNext' and method 'onClick'");
    target.forgetNext = Utils.castView(view, R.id.forget_next, "field 'forgetNext'", ButtonM.class);
    view2131296561 = view;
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
    ForgetPwd1ActivityI target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPhone = null;
    target.registerPhonecode = null;
    target.registerCode = null;
    target.forgetNext = null;

    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
  }
}
