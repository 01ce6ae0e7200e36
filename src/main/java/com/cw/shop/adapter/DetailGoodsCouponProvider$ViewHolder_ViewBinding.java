/*
 * Fills the six view fields of a DetailGoodsCouponProvider row holder from the inflated coupon
 * card when constructed, and sets each back to null in unbind.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DetailGoodsCouponProvider$ViewHolder_ViewBinding implements Unbinder {
  private DetailGoodsCouponProvider.ViewHolder target;

  @UiThread
  public DetailGoodsCouponProvider$ViewHolder_ViewBinding(DetailGoodsCouponProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Every id here must exist in item_detail_page_coupon with the matching view type, or
    // construction throws with the quoted field name.
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time_limit, "field 'tvCouponTimeLimit'", TextView.class);
    target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    target.tvPricePrefix = Utils.findRequiredViewAsType(source, R.id.tv_price_prefix, "field 'tvPricePrefix'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    // This container is bound here, but DetailGoodsCouponProvider's bind code does not change it.
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGoodsCouponProvider.ViewHolder target = this.target;
    // The target is read and nulled first, so only the first unbind clears the fields and later
    // calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponPrice = null;
    target.tvCouponTimeLimit = null;
    target.tvGetCoupon = null;
    target.tvPricePrefix = null;
    target.tvCouponName = null;
    target.llCouponPrice = null;
  }
}
