/*
 * Binds the nine views of a single goods row into GoodsSingleItemProvider.ViewHolder and clears
 * them again. The constructor finds each view by id inside the inflated source view and casts it,
 * including the RoundAngleImageView used for the product image. unbind nulls every one of those
 * fields and forgets the holder, so each instance can be unbound only once.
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

public class GoodsSingleItemProvider$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSingleItemProvider.ViewHolder target;

  @UiThread
  public GoodsSingleItemProvider$ViewHolder_ViewBinding(GoodsSingleItemProvider.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is absent or the view has another type;
    // the quoted field name only appears in that error.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", RoundAngleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvGetPrice = Utils.findRequiredViewAsType(source, R.id.tv_get_price, "field 'tvGetPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSingleItemProvider.ViewHolder target = this.target;
    // A null target means unbind already ran. Because the reference is cleared before the fields,
    // any repeat call throws here.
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
  }
}
