/*
 * Binds the five text views of a goods-detail info row to the fields of
 * DetailGoodsInfoProvider.ViewHolder and clears them again. The constructor stores the holder and
 * looks each view up by id in the given root. unbind nulls every field and the stored holder, so a
 * second unbind call throws.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DetailGoodsInfoProvider$ViewHolder_ViewBinding implements Unbinder {
  private DetailGoodsInfoProvider.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if the id is missing from the root or the view is not a
   * TextView, and the quoted field name appears in that error.
   */
  @UiThread
  public DetailGoodsInfoProvider$ViewHolder_ViewBinding(DetailGoodsInfoProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGetPrice = Utils.findRequiredViewAsType(source, R.id.tv_get_price, "field 'tvGetPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGoodsInfoProvider.ViewHolder target = this.target;
    // The stored holder is cleared before the fields, so this check is what rejects a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetPrice = null;
    target.tvOriginPrice = null;
    target.tvRebate = null;
    target.tvBuyNum = null;
    target.tvGoodsName = null;
  }
}
