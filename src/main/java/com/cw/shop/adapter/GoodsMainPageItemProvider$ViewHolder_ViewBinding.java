/*
 * Fills the nine view fields of a full-width product card holder from its layout, and clears them
 * on unbind. The constructor looks up each view by id, checks it against the declared type, and
 * assigns it to the holder's package-private field. unbind() drops the holder reference before
 * nulling the fields, so a second call finds the reference gone and throws instead of running
 * again.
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

public class GoodsMainPageItemProvider$ViewHolder_ViewBinding implements Unbinder {
  private GoodsMainPageItemProvider.ViewHolder target;

  @UiThread
  public GoodsMainPageItemProvider$ViewHolder_ViewBinding(GoodsMainPageItemProvider.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type fails here with the quoted field name, so construction
    // either binds all nine fields or none of them is usable.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", RoundAngleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvGetPrice = Utils.findRequiredViewAsType(source, R.id.tv_get_price, "field 'tvGetPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    // The only container bound here; the provider shows or hides it as a whole according to the
    // coupon price.
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMainPageItemProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above rejects any later call.
    this.target = null;

    target.ivMain = null;
    target.tvTitle = null;
    target.tvBuy = null;
    target.tvOriginPrice = null;
    target.tvBuyNum = null;
    target.tvGetPrice = null;
    target.tvCouponPrice = null;
    target.llCouponPrice = null;
    target.tvRebate = null;
  }
}
