/*
 * Fills the seven view fields of a single-product grid holder from its layout, and clears them
 * again. The constructor looks up each view by id and type and writes it into the holder. unbind()
 * drops the holder reference first, so only the first call clears the fields and any later call
 * throws IllegalStateException.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.common.ui.witget.RoundAngleImageView;
import com.cw.shop.R;

public class GoodsGridItemProvider$ViewHolder_ViewBinding implements Unbinder {
  private GoodsGridItemProvider.ViewHolder target;

  @UiThread
  public GoodsGridItemProvider$ViewHolder_ViewBinding(GoodsGridItemProvider.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view fails this lookup with the quoted field name, so every field is
    // non-null once construction succeeds.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundAngleImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvGetPrice = Utils.findRequiredViewAsType(source, R.id.tv_get_price, "field 'tvGetPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsGridItemProvider.ViewHolder target = this.target;
    // A null target means unbind() already ran once for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvGoodsName = null;
    target.tvCouponPrice = null;
    target.tvBuyNum = null;
    target.tvGetPrice = null;
    target.tvOriginPrice = null;
    target.tvRebate = null;
  }
}
