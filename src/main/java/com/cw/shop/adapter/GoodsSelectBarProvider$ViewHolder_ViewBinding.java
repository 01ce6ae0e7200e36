/*
 * Binds the seven views of the sort bar row into the fields of GoodsSelectBarProvider.ViewHolder,
 * and clears them again. The constructor looks up each id inside the given source view, so it
 * needs a fully inflated row. unbind nulls the same fields and drops the holder reference, so it
 * can only succeed once.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class GoodsSelectBarProvider$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSelectBarProvider.ViewHolder target;

  @UiThread
  public GoodsSelectBarProvider$ViewHolder_ViewBinding(GoodsSelectBarProvider.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type;
    // the quoted field name only appears in that failure message.
    target.tvSortSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_sort_synthesize, "field 'tvSortSynthesize'", TextView.class);
    target.tvSortSales = Utils.findRequiredViewAsType(source, R.id.tv_sort_sales, "field 'tvSortSales'", TextView.class);
    target.tvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    target.ivArrowPrice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_price, "field 'ivArrowPrice'", ImageView.class);
    target.tvSortSelect = Utils.findRequiredViewAsType(source, R.id.tv_sort_select, "field 'tvSortSelect'", TextView.class);
    target.llSimilarWordsContainer = Utils.findRequiredViewAsType(source, R.id.ll_similar_words_container, "field 'llSimilarWordsContainer'", LinearLayout.class);
    target.ivSortSelect = Utils.findRequiredViewAsType(source, R.id.iv_sort_select, "field 'ivSortSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectBarProvider.ViewHolder target = this.target;
    // A null target means unbind already ran. The reference is cleared before the fields, so any
    // repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortSynthesize = null;
    target.tvSortSales = null;
    target.tvSortPrice = null;
    target.ivArrowPrice = null;
    target.tvSortSelect = null;
    target.llSimilarWordsContainer = null;
    target.ivSortSelect = null;
  }
}
