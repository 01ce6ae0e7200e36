/*
 * Looks up the grid fragment's views in an inflated layout, stores them into the fragment's
 * fields, and sends clicks on six of them to the fragment's one onViewClicked handler. The
 * constructor must run on the inflated tree before the fragment reads those fields. unbind
 * reverses the work: it clears the fragment's fields and detaches every listener it attached. The
 * class keeps its own references to the clickable views so those listeners can still be removed
 * after the fragment's fields are nulled. A second unbind throws IllegalStateException.
 */
package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshViewFooter;
import com.cw.shop.R;

public class GoodsListFragment_Grid_Main_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GoodsListFragment_Grid_Main target;

  /**
   * Held here, not read back from the fragment, because unbind nulls the fragment's fields before
   * it detaches listeners.
   */
  private View tvSortSynthesizeView;
  private View tvSortSalesView;
  private View tvSortPriceView;
  private View tvSortSelectView;
  private View llSelectBarView;
  private View llGotoTopView;

  @UiThread
  public GoodsListFragment_Grid_Main_ViewBinding(final GoodsListFragment_Grid_Main target,
      View source) {
    this.target = target;

    View view;
    // The call throws if the id is absent or the view is not a RecyclerView; the quoted text names
    // the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Found and cast in two steps because the same view is needed both for the field and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_sort_synthesize, "field 'tvSortSynthesize' and method 'onViewClicked'");
    target.tvSortSynthesize = Utils.castView(view, R.id.tv_sort_synthesize, "field 'tvSortSynthesize'", TextView.class);
    tvSortSynthesizeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one double tap runs onViewClicked once; the handler gets the clicked view and tells
    // buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_sales, "field 'tvSortSales' and method 'onViewClicked'");
    target.tvSortSales = Utils.castView(view, R.id.tv_sort_sales, "field 'tvSortSales'", TextView.class);
    tvSortSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'onViewClicked'");
    target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    tvSortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it has no listener, so unbind only nulls it.
    target.ivArrowPrice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_price, "field 'ivArrowPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_select, "field 'tvSortSelect' and method 'onViewClicked'");
    target.tvSortSelect = Utils.castView(view, R.id.tv_sort_select, "field 'tvSortSelect'", TextView.class);
    tvSortSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSimilarWordsContainer = Utils.findRequiredViewAsType(source, R.id.ll_similar_words_container, "field 'llSimilarWordsContainer'", LinearLayout.class);
    // The whole select bar is clickable, not just its text, and shares the same handler as the
    // sort buttons.
    view = Utils.findRequiredView(source, R.id.ll_select_bar, "field 'llSelectBar' and method 'onViewClicked'");
    target.llSelectBar = Utils.castView(view, R.id.ll_select_bar, "field 'llSelectBar'", LinearLayout.class);
    llSelectBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_load_more = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tv_load_more'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", XRefreshViewFooter.class);
    target.llSortSynthesize = Utils.findRequiredViewAsType(source, R.id.ll_sort_synthesize, "field 'llSortSynthesize'", LinearLayout.class);
    target.llSortSales = Utils.findRequiredViewAsType(source, R.id.ll_sort_sales, "field 'llSortSales'", LinearLayout.class);
    target.llSortPrice = Utils.findRequiredViewAsType(source, R.id.ll_sort_price, "field 'llSortPrice'", LinearLayout.class);
    target.ivSortSelect = Utils.findRequiredViewAsType(source, R.id.iv_sort_select, "field 'ivSortSelect'", ImageView.class);
    target.llSortSelect = Utils.findRequiredViewAsType(source, R.id.ll_sort_select, "field 'llSortSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goto_top, "field 'llGotoTop' and method 'onViewClicked'");
    target.llGotoTop = Utils.castView(view, R.id.ll_goto_top, "field 'llGotoTop'", LinearLayout.class);
    llGotoTopView = view;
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
    // Copied to a local first so the field can be cleared before the remaining cleanup runs.
    GoodsListFragment_Grid_Main target = this.target;
    // Guards against double unbind, which would otherwise dereference null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvSortSynthesize = null;
    target.tvSortSales = null;
    target.tvSortPrice = null;
    target.ivArrowPrice = null;
    target.tvSortSelect = null;
    target.llSimilarWordsContainer = null;
    target.llSelectBar = null;
    target.tv_load_more = null;
    target.footer = null;
    target.llSortSynthesize = null;
    target.llSortSales = null;
    target.llSortPrice = null;
    target.ivSortSelect = null;
    target.llSortSelect = null;
    target.llGotoTop = null;

    // Each anonymous listener captures the fragment, so a view left holding one would keep the
    // fragment reachable after unbind.
    tvSortSynthesizeView.setOnClickListener(null);
    tvSortSynthesizeView = null;
    tvSortSalesView.setOnClickListener(null);
    tvSortSalesView = null;
    tvSortPriceView.setOnClickListener(null);
    tvSortPriceView = null;
    tvSortSelectView.setOnClickListener(null);
    tvSortSelectView = null;
    llSelectBarView.setOnClickListener(null);
    llSelectBarView = null;
    llGotoTopView.setOnClickListener(null);
    llGotoTopView = null;
  }
}
