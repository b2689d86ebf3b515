/*
 * Binds the views of the set-password dialog holder and later releases them. The constructor finds
 * each view under the given root by its id and casts it to the field's type. unbind nulls the same
 * fields, so the two lists must name the same fields or a view stays referenced after unbinding.
 */
package com.ixralia.bmec.android.view.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopCarOrderPayActivityI$ViewBindHolder_ViewBinding implements Unbinder {
  private ShopCarOrderPayActivityI.ViewBindHolder target;

  @UiThread
  public ShopCarOrderPayActivityI$ViewBindHolder_ViewBinding(ShopCarOrderPayActivityI.ViewBindHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated layout, and its message
    // names the field. Every view listed here must therefore exist in that layout.
    target.zhifuSetQuxiao = Utils.findRequiredViewAsType(source, R.id.zhifu_set_quxiao, "field 'zhifuSetQuxiao'", TextView.class);
    target.zhifuSetOk = Utils.findRequiredViewAsType(source, R.id.zhifu_set_ok, "field 'zhifuSetOk'", TextView.class);
    target.zhifuSetPhone = Utils.findRequiredViewAsType(source, R.id.zhifu_set_phone, "field 'zhifuSetPhone'", CleanableEditText.class);
    target.zhifuSetPhone1 = Utils.findRequiredViewAsType(source, R.id.zhifu_set_phone1, "field 'zhifuSetPhone1'", TextView.class);
    target.zhifuSetPhonecode = Utils.findRequiredViewAsType(source, R.id.zhifu_set_phonecode, "field 'zhifuSetPhonecode'", CleanableEditText.class);
    target.zhifuSetCode = Utils.findRequiredViewAsType(source, R.id.zhifu_set_code, "field 'zhifuSetCode'", TextView.class);
    target.bindPhoneLayout = Utils.findRequiredViewAsType(source, R.id.bind_phone_layout, "field 'bindPhoneLayout'", AutoLinearLayout.class);
    target.zhifuSetPwd = Utils.findRequiredViewAsType(source, R.id.zhifu_set_pwd, "field 'zhifuSetPwd'", CleanableEditText.class);
    target.zhifuSetRepeatPwd = Utils.findRequiredViewAsType(source, R.id.zhifu_set_repeat_pwd, "field 'zhifuSetRepeatPwd'", CleanableEditText.class);
    target.setPwdLayout = Utils.findRequiredViewAsType(source, R.id.set_pwd_layout, "field 'setPwdLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarOrderPayActivityI.ViewBindHolder target = this.target;
    // target is cleared before the fields are released, so a second unbind on the same instance
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhifuSetQuxiao = null;
    target.zhifuSetOk = null;
    target.zhifuSetPhone = null;
    target.zhifuSetPhone1 = null;
    target.zhifuSetPhonecode = null;
    target.zhifuSetCode = null;
    target.bindPhoneLayout = null;
    target.zhifuSetPwd = null;
    target.zhifuSetRepeatPwd = null;
    target.setPwdLayout = null;
  }
}
