/*
 * Connects the eight view fields of a RushGoodsItemProvider row holder to the views with matching
 * ids under the row root, and clears them all when unbound.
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

public class RushGoodsItemProvider$ViewHolder_ViewBinding implements Unbinder {
  private RushGoodsItemProvider.ViewHolder target;

  @UiThread
  public RushGoodsItemProvider$ViewHolder_ViewBinding(RushGoodsItemProvider.ViewHolder target,
      View source) {
    this.target = target;

    // The main image must be a RoundAngleImageView and the rest TextViews; a missing id or a wrong
    // type throws while the holder is built.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", RoundAngleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.handPrice = Utils.findRequiredViewAsType(source, R.id.hand_price, "field 'handPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushGoodsItemProvider.ViewHolder target = this.target;
    // Unbind works once: the target reference is cleared before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views after unbinding.
    target.ivMain = null;
    target.tvTitle = null;
    target.tvBuy = null;
    target.tvOriginPrice = null;
    target.tvBuyNum = null;
    target.tvCouponPrice = null;
    target.tvRebate = null;
    target.handPrice = null;
  }
}
