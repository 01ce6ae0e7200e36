/*
 * Fills the ten view fields of a CouponProvider row holder from the inflated row when constructed,
 * and sets each back to null in unbind so the holder stops referencing those views.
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

public class CouponProvider$ViewHolder_ViewBinding implements Unbinder {
  private CouponProvider.ViewHolder target;

  @UiThread
  public CouponProvider$ViewHolder_ViewBinding(CouponProvider.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type inside source; the quoted field name goes
    // into the exception message when the view is missing or of another type.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", RoundAngleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    // This container is the only LinearLayout bound here; CouponProvider shows or hides it
    // depending on the coupon price.
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvGetPrice = Utils.findRequiredViewAsType(source, R.id.tv_get_price, "field 'tvGetPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponProvider.ViewHolder target = this.target;
    // The target is read and cleared before the fields, so unbind works once per binding and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.tvTitle = null;
    target.tvOriginPrice = null;
    target.tvBuyNum = null;
    target.tvShop = null;
    target.tvCouponPrice = null;
    target.llCouponPrice = null;
    target.tvRebate = null;
    target.tvGetPrice = null;
    target.tvCoupon = null;
  }
}
