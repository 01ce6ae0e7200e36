/*
 * Binds the ten views of a favourites row, including the delete text, to
 * GoodsCollectItemProvider.ViewHolder, and clears them on unbind. The constructor stores the
 * holder and looks each field up by id. unbind first nulls the stored holder, so a second call
 * throws instead of clearing twice.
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

public class GoodsCollectItemProvider$ViewHolder_ViewBinding implements Unbinder {
  private GoodsCollectItemProvider.ViewHolder target;

  /**
   * Each lookup throws when its id is absent or the view is not the expected type. The expected
   * types are RoundAngleImageView for the cover, LinearLayout for the coupon block and TextView
   * for the rest.
   */
  @UiThread
  public GoodsCollectItemProvider$ViewHolder_ViewBinding(
      GoodsCollectItemProvider.ViewHolder target, View source) {
    this.target = target;

    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", RoundAngleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvGetPrice = Utils.findRequiredViewAsType(source, R.id.tv_get_price, "field 'tvGetPrice'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  /**
   * Only the view fields are nulled; listeners set on those views by the provider are not touched
   * here.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsCollectItemProvider.ViewHolder target = this.target;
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
    target.tvDelete = null;
  }
}
