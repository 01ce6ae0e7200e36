package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Looks up the word TextView of item_search_similar_word when constructed.
 */
public class SearchSimilarWordProvider$ViewHolder_ViewBinding implements Unbinder {
  private SearchSimilarWordProvider.ViewHolder target;

  @UiThread
  public SearchSimilarWordProvider$ViewHolder_ViewBinding(SearchSimilarWordProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSimilarWordProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
