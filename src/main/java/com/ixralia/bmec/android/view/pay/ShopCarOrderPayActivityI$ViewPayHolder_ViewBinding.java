/*
 * Finds the four views of the payment-password dialog holder by id under the given root, casts
 * each to its field's type, and clears those fields again on unbind. A missing id makes the lookup
 * throw. Because target is set to null before the fields are released, a second unbind on the same
 * instance throws.
 */
package com.ixralia.bmec.android.view.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ShopCarOrderPayActivityI$ViewPayHolder_ViewBinding implements Unbinder {
  private ShopCarOrderPayActivityI.ViewPayHolder target;

  @UiThread
  public ShopCarOrderPayActivityI$ViewPayHolder_ViewBinding(ShopCarOrderPayActivityI.ViewPayHolder target,
      View source) {
    this.target = target;

    target.zhifuQuxiao = Utils.findRequiredViewAsType(source, R.id.zhifu_quxiao, "field 'zhifuQuxiao'", TextView.class);
    target.zhifuOk = Utils.findRequiredViewAsType(source, R.id.zhifu_ok, "field 'zhifuOk'", TextView.class);
    target.zhifuPwd = Utils.findRequiredViewAsType(source, R.id.zhifu_pwd, "field 'zhifuPwd'", EditText.class);
    target.zhifuPwdForget = Utils.findRequiredViewAsType(source, R.id.zhifu_pwd_forget, "field 'zhifuPwdForget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarOrderPayActivityI.ViewPayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhifuQuxiao = null;
    target.zhifuOk = null;
    target.zhifuPwd = null;
    target.zhifuPwdForget = null;
  }
}
