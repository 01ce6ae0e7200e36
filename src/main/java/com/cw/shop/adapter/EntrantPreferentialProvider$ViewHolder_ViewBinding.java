/*
 * Binds the nine views of an entrance offer card to EntrantPreferentialProvider.ViewHolder and
 * releases them on unbind. The constructor keeps the holder and assigns each field by id. Seven
 * fields are TextViews, the image is a RoundAngleImageView and the coupon block is a LinearLayout.
 * unbind nulls the holder before the fields, so it works once per binding.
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

public class EntrantPreferentialProvider$ViewHolder_ViewBinding implements Unbinder {
  private EntrantPreferentialProvider.ViewHolder target;

  /**
   * A lookup throws on the first missing id or wrong view type, naming the field, so the layout
   * must hold all nine ids.
   */
  @UiThread
  public EntrantPreferentialProvider$ViewHolder_ViewBinding(
      EntrantPreferentialProvider.ViewHolder target, View source) {
    this.target = target;

    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", RoundAngleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.handPrice = Utils.findRequiredViewAsType(source, R.id.hand_price, "field 'handPrice'", TextView.class);
  }

  /**
   * Only the views are released; the holder object itself stays usable by its adapter.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntrantPreferentialProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.tvTitle = null;
    target.tvBuy = null;
    target.tvOriginPrice = null;
    target.tvBuyNum = null;
    target.tvCouponPrice = null;
    target.llCouponPrice = null;
    target.tvRebate = null;
    target.handPrice = null;
  }
}
