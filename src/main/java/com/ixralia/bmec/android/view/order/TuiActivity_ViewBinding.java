/*
 * Generated ButterKnife binding for TuiActivity. The constructor looks up eight plain views, plus
 * one view that is both a field and a click target. It routes clicks from four views to the
 * activity's single onClick, which tells them apart by id. The four click sources are kept in
 * private fields only so that unbind can detach their listeners; unbind also nulls every bound
 * field and may run only once.
 */
package com.ixralia.bmec.android.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class TuiActivity_ViewBinding implements Unbinder {
  private TuiActivity target;

  /**
   * Holds the service-type row so its listener can be removed later; the same view also fills
   * target.TuiKuanFuWu.
   */
  private View tuikuanFuwuView;

  private View tuikuanLiYouView;

  private View tuiKuanSubmitView;

  private View tuikuanCarmeraView;

  @UiThread
  public TuiActivity_ViewBinding(TuiActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiActivity_ViewBinding(final TuiActivity target, View source) {
    this.target = target;

    // Reused for each click view in turn; each one is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.TuiKuanRcl = Utils.findRequiredViewAsType(source, R.id.TuiKuan_rcl, "field 'TuiKuanRcl'", RecyclerView.class);
    target.TuiKuanPrice = Utils.findRequiredViewAsType(source, R.id.TuiKuan_price, "field 'TuiKuanPrice'", EditText.class);
    target.TuiKuanEditText = Utils.findRequiredViewAsType(source, R.id.TuiKuan_edit_text, "field 'TuiKuanEditText'", EditText.class);
    target.TuiKuanMessage = Utils.findRequiredViewAsType(source, R.id.TuiKuan_message, "field 'TuiKuanMessage'", TextView.class);
    target.TuiKuanFuwuType = Utils.findRequiredViewAsType(source, R.id.tuikuan_fuwuType, "field 'TuiKuanFuwuType'", TextView.class);
    target.TuiKuanShenQinFuWu = Utils.findRequiredViewAsType(source, R.id.tuikuan_xShenQinFuWu, "field 'TuiKuanShenQinFuWu'", LinearLayout.class);
    target.TuiKuanPriceDetails = Utils.findRequiredViewAsType(source, R.id.TuiKuan_price_details, "field 'TuiKuanPriceDetails'", TextView.class);
    target.rcTuiKuanImg = Utils.findRequiredViewAsType(source, R.id.rc_TuiKuan_img, "field 'rcTuiKuanImg'", RecyclerView.class);
    // Looked up untyped first so the same view can receive a listener, then cast for the field;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.Tuikuan_fuwu, "field 'TuiKuanFuWu' and method 'onClick'");
    target.TuiKuanFuWu = Utils.castView(view, R.id.Tuikuan_fuwu, "field 'TuiKuanFuWu'", RelativeLayout.class);
    tuikuanFuwuView = view;
    // A debounced listener forwards the tap to target.onClick, so a quick double tap does not
    // trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reason row is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.Tuikuan_liYou, "method 'onClick'");
    tuikuanLiYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TuiKuan_submit, "method 'onClick'");
    tuiKuanSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuikuan_carmera, "method 'onClick'");
    tuikuanCarmeraView = view;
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
    TuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TuiKuanRcl = null;
    target.TuiKuanPrice = null;
    target.TuiKuanEditText = null;
    target.TuiKuanMessage = null;
    target.TuiKuanFuwuType = null;
    target.TuiKuanShenQinFuWu = null;
    target.TuiKuanPriceDetails = null;
    target.rcTuiKuanImg = null;
    target.TuiKuanFuWu = null;

    // Each anonymous listener captures target, so removing the listeners drops those references to
    // the activity along with the view fields.
    tuikuanFuwuView.setOnClickListener(null);
    tuikuanFuwuView = null;
    tuikuanLiYouView.setOnClickListener(null);
    tuikuanLiYouView = null;
    tuiKuanSubmitView.setOnClickListener(null);
    tuiKuanSubmitView = null;
    tuikuanCarmeraView.setOnClickListener(null);
    tuikuanCarmeraView = null;
  }
}
