/*
 * Looks up the views of a SearchProductActivityI under a root view, stores them in the activity's
 * fields, and routes clicks on six of them to the activity's single onClick(View) handler. unbind
 * later undoes all of this. The constructor resolves each view by id through Utils, which fails
 * fast when a required view is absent or has the wrong class. Each clickable view is also kept in
 * a private field of its own so that unbind can detach its listener. unbind may be called only
 * once after construction; a second call throws because target has already been cleared.
 */
package com.ixralia.bmec.android.view.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralia.bmec.android.R;

/**
 * Holds only the activity and the six clickable views between construction and unbind.
 */
public class SearchProductActivityI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks for null here to detect a
   * repeated call.
   */
  private SearchProductActivityI target;

  /**
   * Each of the six view fields keeps one clickable view so unbind can remove its listener; views
   * that get no listener, such as etSearch, are not kept by the binding.
   */
  private View view2131296692;

  private View view2131296781;

  private View view2131297017;

  private View view2131297016;

  private View view2131297015;

  private View view2131296782;

  @UiThread
  public SearchProductActivityI_ViewBinding(SearchProductActivityI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivityI_ViewBinding(final SearchProductActivityI target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it is needed three times: for the typed field, for
    // view2131296692 and for the listener.
    view = Utils.findRequiredView(source, R.id.iv_searchproductclose, "field 'ivSearchproductclose' and method 'onClick'");
    target.ivSearchproductclose = Utils.castView(view, R.id.iv_searchproductclose, "field 'ivSearchproductclose'", LinearLayout.class);
    view2131296692 = view;
    // All six listeners forward to the same target.onClick, so the activity must tell the sources
    // apart by view id; the debouncing base class filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are cast straight into their fields and are not retained by
    // the binding.
    target.SearchState = Utils.findRequiredViewAsType(source, R.id.search_state, "field 'SearchState'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_productsearch, "field 'llProductsearch' and method 'onClick'");
    target.llProductsearch = Utils.castView(view, R.id.ll_productsearch, "field 'llProductsearch'", LinearLayout.class);
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ibProductSearch = Utils.findRequiredViewAsType(source, R.id.ib_product_search, "field 'ibProductSearch'", ImageButton.class);
    // The three radio buttons share onClick with the other clickable views; the RadioGroup bound
    // further down gets no listener here.
    view = Utils.findRequiredView(source, R.id.rb_search_product_zonghe, "field 'rbSearchProductZonghe' and method 'onClick'");
    target.rbSearchProductZonghe = Utils.castView(view, R.id.rb_search_product_zonghe, "field 'rbSearchProductZonghe'", RadioButton.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_search_product_xiaoliang, "field 'rbSearchProductXiaoliang' and method 'onClick'");
    target.rbSearchProductXiaoliang = Utils.castView(view, R.id.rb_search_product_xiaoliang, "field 'rbSearchProductXiaoliang'", RadioButton.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_search_product_jiage, "field 'rbSearchProductJiage' and method 'onClick'");
    target.rbSearchProductJiage = Utils.castView(view, R.id.rb_search_product_jiage, "field 'rbSearchProductJiage'", RadioButton.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlcSeachproductList = Utils.findRequiredViewAsType(source, R.id.rlc_seachproductList, "field 'rlcSeachproductList'", RecyclerView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.srlProductSearch = Utils.findRequiredViewAsType(source, R.id.srl_product_search, "field 'srlProductSearch'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pshaixuan, "field 'llPshaixuan' and method 'onClick'");
    target.llPshaixuan = Utils.castView(view, R.id.ll_pshaixuan, "field 'llPshaixuan'", LinearLayout.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rgProductSearch, ivUp and down are only assigned to their fields, with no listener attached.
    target.rgProductSearch = Utils.findRequiredViewAsType(source, R.id.rg_product_search, "field 'rgProductSearch'", RadioGroup.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivityI target = this.target;
    // Guards against a second unbind; without it the view fields below would already be null and
    // removing their listeners would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as spent even if a later step fails.
    this.target = null;

    target.ivSearchproductclose = null;
    target.SearchState = null;
    target.etSearch = null;
    target.llProductsearch = null;
    target.ibProductSearch = null;
    target.rbSearchProductZonghe = null;
    target.rbSearchProductXiaoliang = null;
    target.rbSearchProductJiage = null;
    target.rlcSeachproductList = null;
    target.llSearchResult = null;
    target.srlProductSearch = null;
    target.llPshaixuan = null;
    target.rgProductSearch = null;
    target.ivUp = null;
    target.down = null;

    // Each anonymous listener captures target, so leaving a listener in place would keep the
    // activity reachable from its view.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
