package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.cw.shop.R;

/**
 * Binds SearchFragment's views from the inflated fragment_search root.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View flSeachView;

  private View etSearchView;

  private View tvSearchView;

  private View ivSearchView;

  private View llSortSynthesizeView;

  private View llSortSalesView;

  private View llSortSelectView;

  private View llSortPriceView;

  private View ivClearInputView;

  private View tvWatchVideoView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_seach, "field 'flSeach' and method 'onViewClicked'");
    target.flSeach = Utils.castView(view, R.id.fl_seach, "field 'flSeach'", FrameLayout.class);
    flSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearchMain' and method 'onViewClicked'");
    target.etSearchMain = Utils.castView(view, R.id.et_search, "field 'etSearchMain'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchHint = Utils.findRequiredViewAsType(source, R.id.ll_search_hint, "field 'llSearchHint'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.scEmptyWordContent = Utils.findRequiredViewAsType(source, R.id.sc_empty_word_content, "field 'scEmptyWordContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The class also lists this view as a click target, but it lies over et_word and
    // a listener would take the touches that reactivate editing there; onViewClicked has no
    // case for it, so it is bound as a field only.
    target.tvSearchWord = Utils.findRequiredViewAsType(source, R.id.tv_search_word, "field 'tvSearchWord'", TextView.class);
    target.etSearchResult = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etSearchResult'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llSelectBar = Utils.findRequiredViewAsType(source, R.id.ll_select_bar, "field 'llSelectBar'", LinearLayout.class);
    target.tvSortSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_sort_synthesize, "field 'tvSortSynthesize'", TextView.class);
    target.tvSortSales = Utils.findRequiredViewAsType(source, R.id.tv_sort_sales, "field 'tvSortSales'", TextView.class);
    target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    target.ivArrowPrice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_price, "field 'ivArrowPrice'", ImageView.class);
    target.tvSortSelect = Utils.findRequiredViewAsType(source, R.id.tv_sort_select, "field 'tvSortSelect'", TextView.class);
    target.ivSortSelect = Utils.findRequiredViewAsType(source, R.id.iv_sort_select, "field 'ivSortSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_synthesize, "field 'llSortSynthesize' and method 'onViewClicked'");
    target.llSortSynthesize = Utils.castView(view, R.id.ll_sort_synthesize, "field 'llSortSynthesize'", LinearLayout.class);
    llSortSynthesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_sales, "field 'llSortSales' and method 'onViewClicked'");
    target.llSortSales = Utils.castView(view, R.id.ll_sort_sales, "field 'llSortSales'", LinearLayout.class);
    llSortSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_select, "field 'llSortSelect' and method 'onViewClicked'");
    target.llSortSelect = Utils.castView(view, R.id.ll_sort_select, "field 'llSortSelect'", LinearLayout.class);
    llSortSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort_price, "field 'llSortPrice' and method 'onViewClicked'");
    target.llSortPrice = Utils.castView(view, R.id.ll_sort_price, "field 'llSortPrice'", LinearLayout.class);
    llSortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onViewClicked'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    ivClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.llSimilarWordsContainer = Utils.findRequiredViewAsType(source, R.id.ll_similar_words_container, "field 'llSimilarWordsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_video, "method 'onViewClicked'");
    tvWatchVideoView = view;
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
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSeach = null;
    target.etSearchMain = null;
    target.tvSearch = null;
    target.llSearchHint = null;
    target.llRoot = null;
    target.scEmptyWordContent = null;
    target.ivSearch = null;
    target.tvSearchWord = null;
    target.etSearchResult = null;
    target.llTitle = null;
    target.llSelectBar = null;
    target.tvSortSynthesize = null;
    target.tvSortSales = null;
    target.tvSortPrice = null;
    target.ivArrowPrice = null;
    target.tvSortSelect = null;
    target.ivSortSelect = null;
    target.llSortSynthesize = null;
    target.llSortSales = null;
    target.llSortSelect = null;
    target.llSortPrice = null;
    target.rvResult = null;
    target.ivClearInput = null;
    target.llResult = null;
    target.rvLike = null;
    target.rvType = null;
    target.tvCouponCount = null;
    target.tvBack = null;
    target.xrefreshview = null;
    target.llSimilarWordsContainer = null;

    flSeachView.setOnClickListener(null);
    flSeachView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llSortSynthesizeView.setOnClickListener(null);
    llSortSynthesizeView = null;
    llSortSalesView.setOnClickListener(null);
    llSortSalesView = null;
    llSortSelectView.setOnClickListener(null);
    llSortSelectView = null;
    llSortPriceView.setOnClickListener(null);
    llSortPriceView = null;
    ivClearInputView.setOnClickListener(null);
    ivClearInputView = null;
    tvWatchVideoView.setOnClickListener(null);
    tvWatchVideoView = null;
  }
}
