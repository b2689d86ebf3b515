/*
 * Binds MMessageActivityI's list, unread count and the latest logistics date and text, and gives
 * two tappable rows a debouncing listener. unbind clears the activity's fields and both listeners,
 * and a second unbind throws.
 */
package com.ixralia.bmec.android.view.own.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Binds the message screen's list and logistics summary, and sends its two rows to onViewClicked.
 */
public class MMessageActivityI_ViewBinding implements Unbinder {
  private MMessageActivityI target;

  private View kefuWuliuView;
  private View kefuOriginalLayoutView;

  /**
   * Uses the activity window's decor view as the search root. This works only after setContentView
   * has installed the layout, because otherwise the first required lookup throws.
   */
  @UiThread
  public MMessageActivityI_ViewBinding(MMessageActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MMessageActivityI_ViewBinding(final MMessageActivityI target, View source) {
    this.target = target;

    View view;
    target.rcMessage = Utils.findRequiredViewAsType(source, R.id.rc_message, "field 'rcMessage'", RecyclerView.class);
    target.userMessageNum = Utils.findRequiredViewAsType(source, R.id.user_messageNum, "field 'userMessageNum'", TextView.class);
    target.kefuWuliuDate = Utils.findRequiredViewAsType(source, R.id.kefu_wuliu_date, "field 'kefuWuliuDate'", TextView.class);
    target.kefuWuliuMsg = Utils.findRequiredViewAsType(source, R.id.kefu_wuliu_msg, "field 'kefuWuliuMsg'", TextView.class);
    // Both rows call the same onViewClicked(View), so that method tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.kefu_wuliu, "method 'onViewClicked'");
    kefuWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_Original_layout, "method 'onViewClicked'");
    kefuOriginalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MMessageActivityI target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcMessage = null;
    target.userMessageNum = null;
    target.kefuWuliuDate = null;
    target.kefuWuliuMsg = null;

    kefuWuliuView.setOnClickListener(null);
    kefuWuliuView = null;
    kefuOriginalLayoutView.setOnClickListener(null);
    kefuOriginalLayoutView = null;
  }
}
