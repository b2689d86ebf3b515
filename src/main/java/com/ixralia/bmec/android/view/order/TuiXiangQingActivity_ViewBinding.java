/*
 * Copies the views of a TuiXiangQingActivity layout into that activity's fields, and later
 * releases them. The one-argument constructor passes the window's decor view to the two-argument
 * one. That constructor looks up each id with Utils.findRequiredViewAsType and assigns the result
 * to the matching field. unbind may run only once: it drops the stored target and nulls every
 * bound field, so the activity stops holding its views. The target reference is the only state,
 * and a null target marks the bindings as released.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class TuiXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live; set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private TuiXiangQingActivity target;

  @UiThread
  public TuiXiangQingActivity_ViewBinding(TuiXiangQingActivity target) {
    // The decor view is the root of the whole window, so every id is searched across the full
    // activity content; the layout must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiXiangQingActivity_ViewBinding(TuiXiangQingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error. A failure partway leaves the fields assigned before it
    // in place.
    target.tuikuanShangJiaZhuangTai = Utils.findRequiredViewAsType(source, R.id.tuikuan_ShangJiaZhuangTai, "field 'tuikuanShangJiaZhuangTai'", TextView.class);
    target.tuikuanShiJian = Utils.findRequiredViewAsType(source, R.id.tuikuan_ShiJian, "field 'tuikuanShiJian'", TextView.class);
    target.tuikuanLayout = Utils.findRequiredViewAsType(source, R.id.tuikuan_layout, "field 'tuikuanLayout'", LinearLayout.class);
    target.tuikuanZhuangTai = Utils.findRequiredViewAsType(source, R.id.tuikuan_ZhuangTai, "field 'tuikuanZhuangTai'", TextView.class);
    target.tuikuanShangJiaFanKui = Utils.findRequiredViewAsType(source, R.id.tuikuan_ShangJiaFanKui, "field 'tuikuanShangJiaFanKui'", TextView.class);
    target.tuikuanXiugaiOrkuaidi = Utils.findRequiredViewAsType(source, R.id.tuikuan_xiugaiOrkuaidi, "field 'tuikuanXiugaiOrkuaidi'", TextView.class);
    target.tuikuanChongXin = Utils.findRequiredViewAsType(source, R.id.tuikuan_chongxin, "field 'tuikuanChongXin'", TextView.class);
    target.tuikuanChexiao = Utils.findRequiredViewAsType(source, R.id.tuikuan_chexiao, "field 'tuikuanChexiao'", TextView.class);
    target.tuikuanShangPintu = Utils.findRequiredViewAsType(source, R.id.tuikuan_shangPintu, "field 'tuikuanShangPintu'", ImageView.class);
    target.tuikuanShangPinMing = Utils.findRequiredViewAsType(source, R.id.tuikuan_shangPinMing, "field 'tuikuanShangPinMing'", TextView.class);
    target.tuikuanShangPinGuiGe = Utils.findRequiredViewAsType(source, R.id.tuikuan_shangPinGuiGe, "field 'tuikuanShangPinGuiGe'", TextView.class);
    target.tuikuanXYuanyin = Utils.findRequiredViewAsType(source, R.id.tuikuan_xYuanyin, "field 'tuikuanXYuanyin'", TextView.class);
    target.tuikuanXShenQinShiJian = Utils.findRequiredViewAsType(source, R.id.tuikuan_xShenQinShiJian, "field 'tuikuanXShenQinShiJian'", TextView.class);
    target.tuikuanXBianHao = Utils.findRequiredViewAsType(source, R.id.tuikuan_xBianHao, "field 'tuikuanXBianHao'", TextView.class);
    target.tuikuanXJingE = Utils.findRequiredViewAsType(source, R.id.tuikuan_xJingE, "field 'tuikuanXJingE'", TextView.class);
    target.tuikuanXZaiXianZhiFu = Utils.findRequiredViewAsType(source, R.id.tuikuan_xZaiXianZhiFu, "field 'tuikuanXZaiXianZhiFu'", TextView.class);
    target.tuikuanXYuE = Utils.findRequiredViewAsType(source, R.id.tuikuan_xYuE, "field 'tuikuanXYuE'", TextView.class);
    target.tuikuanXMeiLiKa = Utils.findRequiredViewAsType(source, R.id.tuikuan_xMeiLiKa, "field 'tuikuanXMeiLiKa'", TextView.class);
    target.tuikuanXJiFen = Utils.findRequiredViewAsType(source, R.id.tuikuan_xJiFen, "field 'tuikuanXJiFen'", TextView.class);
    // Both containers are checked as AutoRelativeLayout, so the layout must declare them as that
    // class or a subclass for the type check to pass.
    target.tuikuanXZhaoPian = Utils.findRequiredViewAsType(source, R.id.tuikuan_xZhaoPian, "field 'tuikuanXZhaoPian'", AutoRelativeLayout.class);
    target.tuikuanAnNiuLayout = Utils.findRequiredViewAsType(source, R.id.tuikuan_anniu_layout, "field 'tuikuanAnNiuLayout'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiXiangQingActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so afterwards it no
    // longer points at the activity.
    this.target = null;

    target.tuikuanShangJiaZhuangTai = null;
    target.tuikuanShiJian = null;
    target.tuikuanLayout = null;
    target.tuikuanZhuangTai = null;
    target.tuikuanShangJiaFanKui = null;
    target.tuikuanXiugaiOrkuaidi = null;
    target.tuikuanChongXin = null;
    target.tuikuanChexiao = null;
    target.tuikuanShangPintu = null;
    target.tuikuanShangPinMing = null;
    target.tuikuanShangPinGuiGe = null;
    target.tuikuanXYuanyin = null;
    target.tuikuanXShenQinShiJian = null;
    target.tuikuanXBianHao = null;
    target.tuikuanXJingE = null;
    target.tuikuanXZaiXianZhiFu = null;
    target.tuikuanXYuE = null;
    target.tuikuanXMeiLiKa = null;
    target.tuikuanXJiFen = null;
    target.tuikuanXZhaoPian = null;
    target.tuikuanAnNiuLayout = null;
  }
}
