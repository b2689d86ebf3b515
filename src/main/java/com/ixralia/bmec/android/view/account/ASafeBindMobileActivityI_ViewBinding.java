/*
 * Connects ASafeBindMobileActivityI to its layout by finding the phone field, code field,
 * send-code view and submit button under a root view and assigning them to the activity's fields.
 * Clicks on the send-code view and the submit button both go to the activity's single onClick,
 * which switches on the view id, through ButterKnife's debouncing listener. Both clickable views
 * are held here so unbind can remove their listeners. unbind also nulls the four fields and throws
 * if called twice.
 */
package com.ixralia.bmec.android.view.account;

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

public class ASafeBindMobileActivityI_ViewBinding implements Unbinder {
  private ASafeBindMobileActivityI target;

  private View view2131296362;

  private View view2131296366;

  @UiThread
  public ASafeBindMobileActivityI_ViewBinding(ASafeBindMobileActivityI target) {
    // Defaults the root to the window's decor view; each required lookup throws if its id is
    // absent there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASafeBindMobileActivityI_ViewBinding(final ASafeBindMobileActivityI target, View source) {
    this.target = target;

    View view;
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", CleanableEditText.class);
    target.bindPhonecode = Utils.findRequiredViewAsType(source, R.id.bind_phonecode, "field 'bindPhonecode'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.bind_code, "field 'bindCode' and method 'onClick'");
    target.bindCode = Utils.castView(view, R.id.bind_code, "field 'bindCode'", TextView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_submit, "field 'bindSubmit' and method 'onClick'");
    target.bindSubmit = Utils.castView(view, R.id.bind_submit, "field 'bindSubmit'", ButtonM.class);
    view2131296366 = view;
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
    // Copying target and then nulling it makes any repeat call hit the IllegalStateException.
    ASafeBindMobileActivityI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhone = null;
    target.bindPhonecode = null;
    target.bindCode = null;
    target.bindSubmit = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
