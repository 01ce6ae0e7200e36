/*
 * Fills the sixteen view fields of a two-product row holder from its inflated layout, and clears
 * them again later. The constructor looks up each view by id under the source view, casts it to
 * the declared widget type and writes it straight into the holder's package-private fields.
 * unbind() keeps the holder reference only until its first call, then nulls every field so the
 * views are no longer held through the holder. The halves mirror each other: fields ending in 1
 * come from ids ending in _1, and fields ending in 2 from ids ending in _2.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.shop.R;

public class GoodsDoubleItemProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind() resets it to null, which is how a
   * second unbind() is detected.
   */
  private GoodsDoubleItemProvider.ViewHolder target;

  @UiThread
  public GoodsDoubleItemProvider$ViewHolder_ViewBinding(GoodsDoubleItemProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type fails here with the quoted
    // field name, instead of leaving a null for onBindViewHolder to hit later.
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_1, "field 'ivIcon1'", RoundAngleImageView.class);
    target.tvGoodsName1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_1, "field 'tvGoodsName1'", TextView.class);
    target.tvCouponPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_1, "field 'tvCouponPrice1'", TextView.class);
    target.tvBuyNum1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_num_1, "field 'tvBuyNum1'", TextView.class);
    target.tvGetPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_get_price_1, "field 'tvGetPrice1'", TextView.class);
    target.tvOriginPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_origin_price_1, "field 'tvOriginPrice1'", TextView.class);
    target.tvRebate1 = Utils.findRequiredViewAsType(source, R.id.tv_rebate_1, "field 'tvRebate1'", TextView.class);
    target.llGoods1 = Utils.findRequiredViewAsType(source, R.id.ll_goods_1, "field 'llGoods1'", LinearLayout.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_2, "field 'ivIcon2'", RoundAngleImageView.class);
    target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_2, "field 'tvGoodsName2'", TextView.class);
    target.tvCouponPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_2, "field 'tvCouponPrice2'", TextView.class);
    target.tvBuyNum2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_num_2, "field 'tvBuyNum2'", TextView.class);
    target.tvGetPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_get_price_2, "field 'tvGetPrice2'", TextView.class);
    target.tvOriginPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_origin_price_2, "field 'tvOriginPrice2'", TextView.class);
    target.tvRebate2 = Utils.findRequiredViewAsType(source, R.id.tv_rebate_2, "field 'tvRebate2'", TextView.class);
    target.llGoods2 = Utils.findRequiredViewAsType(source, R.id.ll_goods_2, "field 'llGoods2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDoubleItemProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind() call throws at
    // the check above.
    this.target = null;

    target.ivIcon1 = null;
    target.tvGoodsName1 = null;
    target.tvCouponPrice1 = null;
    target.tvBuyNum1 = null;
    target.tvGetPrice1 = null;
    target.tvOriginPrice1 = null;
    target.tvRebate1 = null;
    target.llGoods1 = null;
    target.ivIcon2 = null;
    target.tvGoodsName2 = null;
    target.tvCouponPrice2 = null;
    target.tvBuyNum2 = null;
    target.tvGetPrice2 = null;
    target.tvOriginPrice2 = null;
    target.tvRebate2 = null;
    target.llGoods2 = null;
  }
}
