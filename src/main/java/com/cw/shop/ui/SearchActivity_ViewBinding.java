package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.cw.common.ui.witget.AutoWrapLineLayout;
import com.cw.shop.R;

/**
 * Binds SearchActivity's views from activity_search. Every listed click target routes to
 * onViewClicked.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivClearInputView;

  private View tvSearchView;

  private View tvClearSearchHistoryView;

  private View llWatchVideoView;

  private View tvBackView;

  private View flSeachView;

  private View llSortSynthesizeView;

  private View llSortSalesView;

  private View llSortPriceView;

  private View llSortSelectView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearchWord = Utils.findRequiredViewAsType(source, R.id.tv_search_word, "field 'tvSearchWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onViewClicked'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    ivClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etWord'", EditText.class);
    target.ivArrowPrice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_price, "field 'ivArrowPrice'", ImageView.class);
    target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    target.ivSortSelect = Utils.findRequiredViewAsType(source, R.id.iv_sort_select, "field 'ivSortSelect'", ImageView.class);
    target.tvSortSelect = Utils.findRequiredViewAsType(source, R.id.tv_sort_select, "field 'tvSortSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHotWordContainer = Utils.findRequiredViewAsType(source, R.id.ll_hot_word_container, "field 'llHotWordContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_search_history, "field 'tvClearSearchHistory' and method 'onViewClicked'");
    target.tvClearSearchHistory = Utils.castView(view, R.id.tv_clear_search_history, "field 'tvClearSearchHistory'", TextView.class);
    tvClearSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_watch_video, "field 'llWatchVideo' and method 'onViewClicked'");
    target.llWatchVideo = Utils.castView(view, R.id.ll_watch_video, "field 'llWatchVideo'", LinearLayout.class);
    llWatchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alHistoryContainer = Utils.findRequiredViewAsType(source, R.id.al_history_container, "field 'alHistoryContainer'", AutoWrapLineLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llEmptyWordContent = Utils.findRequiredViewAsType(source, R.id.ll_empty_word_content, "field 'llEmptyWordContent'", LinearLayout.class);
    target.tvSortSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_sort_synthesize, "field 'tvSortSynthesize'", TextView.class);
    target.tvSortSales = Utils.findRequiredViewAsType(source, R.id.tv_sort_sales, "field 'tvSortSales'", TextView.class);
    target.llSelectBar = Utils.findRequiredViewAsType(source, R.id.ll_select_bar, "field 'llSelectBar'", LinearLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSimilarGoods = Utils.findRequiredViewAsType(source, R.id.rv_similar_goods, "field 'rvSimilarGoods'", RecyclerView.class);
    target.llSimilarWordsContainer = Utils.findRequiredViewAsType(source, R.id.ll_similar_words_container, "field 'llSimilarWordsContainer'", LinearLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_seach, "method 'onViewClicked'");
    flSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_synthesize, "method 'onViewClicked'");
    llSortSynthesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_sales, "method 'onViewClicked'");
    llSortSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_price, "method 'onViewClicked'");
    llSortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_select, "method 'onViewClicked'");
    llSortSelectView = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchWord = null;
    target.ivClearInput = null;
    target.etWord = null;
    target.ivArrowPrice = null;
    target.tvSortPrice = null;
    target.ivSortSelect = null;
    target.tvSortSelect = null;
    target.tvSearch = null;
    target.llHotWordContainer = null;
    target.tvClearSearchHistory = null;
    target.llWatchVideo = null;
    target.alHistoryContainer = null;
    target.llHistory = null;
    target.llEmptyWordContent = null;
    target.tvSortSynthesize = null;
    target.tvSortSales = null;
    target.llSelectBar = null;
    target.xrefreshview = null;
    target.rvResult = null;
    target.llResult = null;
    target.tvBack = null;
    target.rvSimilarGoods = null;
    target.llSimilarWordsContainer = null;
    target.ll_title = null;

    ivClearInputView.setOnClickListener(null);
    ivClearInputView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvClearSearchHistoryView.setOnClickListener(null);
    tvClearSearchHistoryView = null;
    llWatchVideoView.setOnClickListener(null);
    llWatchVideoView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    flSeachView.setOnClickListener(null);
    flSeachView = null;
    llSortSynthesizeView.setOnClickListener(null);
    llSortSynthesizeView = null;
    llSortSalesView.setOnClickListener(null);
    llSortSalesView = null;
    llSortPriceView.setOnClickListener(null);
    llSortPriceView = null;
    llSortSelectView.setOnClickListener(null);
    llSortSelectView = null;
  }
}
