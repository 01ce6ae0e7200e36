/*
 * Binds the other grid fragment's views: it finds each one by id in the inflated layout, assigns
 * it to the fragment's field and routes clicks on the sort, select-bar and go-to-top views to
 * onViewClicked. The fragment can only use these fields after the constructor has run. unbind
 * nulls the fields and removes the listeners through references this class keeps. It differs from
 * the main grid binding in binding a pull-to-refresh view in place of a load-more text and a
 * footer.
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

import com.andview.refreshview.XRefreshView;
import com.cw.shop.R;

public class GoodsListFragment_Grid_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private GoodsListFragment_Grid target;

  /**
   * Kept so unbind can reach each clickable view after the fragment's own fields have been nulled.
   */
  private View tvSortSynthesizeView;
  private View tvSortSalesView;
  private View tvSortPriceView;
  private View tvSortSelectView;
  private View llSelectBarView;
  private View llGotoTopView;

  @UiThread
  public GoodsListFragment_Grid_ViewBinding(final GoodsListFragment_Grid target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw, with the quoted field name in the
    // message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // findRequiredView plus castView is used where the view also gets a listener, so the raw view
    // can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sort_synthesize, "field 'tvSortSynthesize' and method 'onViewClicked'");
    target.tvSortSynthesize = Utils.castView(view, R.id.tv_sort_synthesize, "field 'tvSortSynthesize'", TextView.class);
    tvSortSynthesizeView = view;
    // Debounced so a quick repeat click is ignored until the first has been handled; all six
    // clickable views share onViewClicked.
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
    // Field only, with no click handling attached.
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
    view = Utils.findRequiredView(source, R.id.ll_select_bar, "field 'llSelectBar' and method 'onViewClicked'");
    target.llSelectBar = Utils.castView(view, R.id.ll_select_bar, "field 'llSelectBar'", LinearLayout.class);
    llSelectBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh container is looked up by the xrefreshview id, which does not match the field
    // name.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'refreshView'", XRefreshView.class);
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
    // Read into a local so this.target can be cleared at once.
    GoodsListFragment_Grid target = this.target;
    // Throws on a second call instead of failing on null fields below.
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
    target.refreshView = null;
    target.llSortSynthesize = null;
    target.llSortSales = null;
    target.llSortPrice = null;
    target.ivSortSelect = null;
    target.llSortSelect = null;
    target.llGotoTop = null;

    // Removing listeners drops their captured reference to the fragment; each stored view is then
    // released too.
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
