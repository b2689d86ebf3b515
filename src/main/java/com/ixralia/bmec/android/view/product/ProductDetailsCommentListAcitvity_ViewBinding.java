/*
 * Fills tvAllEva and gives iv_back a debouncing listener that calls onClick(View). unbind nulls
 * the field, detaches the listener and throws if called again.
 */
package com.ixralia.bmec.android.view.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

public class ProductDetailsCommentListAcitvity_ViewBinding implements Unbinder {
  private ProductDetailsCommentListAcitvity target;

  /**
   * The only reference to the iv_back view. unbind uses it to remove the listener.
   */
  private View view2131689700;

  /**
   * The search root is the activity's decor view, valid only after the content view is set.
   */
  @UiThread
  public ProductDetailsCommentListAcitvity_ViewBinding(ProductDetailsCommentListAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsCommentListAcitvity_ViewBinding(final ProductDetailsCommentListAcitvity target, View source) {
    this.target = target;

    View view;
    target.tvAllEva = Utils.findRequiredViewAsType(source, R.id.tv_alleva, "field 'tvAllEva'", TextView.class);
    // iv_back is bound only for its click, so the activity has no field for it and view2131689700
    // keeps it instead.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131689700 = view;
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
    ProductDetailsCommentListAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllEva = null;

    view2131689700.setOnClickListener(null);
    view2131689700 = null;
  }
}
