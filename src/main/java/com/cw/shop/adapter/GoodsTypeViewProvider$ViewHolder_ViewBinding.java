package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Looks up the sub-category grid of item_goods_type_view when constructed.
 */
public class GoodsTypeViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeViewProvider.ViewHolder target;

  @UiThread
  public GoodsTypeViewProvider$ViewHolder_ViewBinding(GoodsTypeViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rvTypes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTypes = null;
  }
}
