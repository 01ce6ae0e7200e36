package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Looks up the horizontal list of item_detail_similar_goods when constructed.
 */
public class DetailSimilarGoodsProvider$ViewHolder_ViewBinding implements Unbinder {
  private DetailSimilarGoodsProvider.ViewHolder target;

  @UiThread
  public DetailSimilarGoodsProvider$ViewHolder_ViewBinding(DetailSimilarGoodsProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.rvSimilar = Utils.findRequiredViewAsType(source, R.id.rv_similar, "field 'rvSimilar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSimilarGoodsProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSimilar = null;
  }
}
