package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.shop.R;

/**
 * Looks up the picture, title and price of item_detail_similar_goods_child when constructed.
 */
public class DetailSimilarGoodsProvider$ChildProvider$ViewHolder_ViewBinding implements Unbinder {
  private DetailSimilarGoodsProvider.ChildProvider.ViewHolder target;

  @UiThread
  public DetailSimilarGoodsProvider$ChildProvider$ViewHolder_ViewBinding(DetailSimilarGoodsProvider.ChildProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", RoundAngleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSimilarGoodsProvider.ChildProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
