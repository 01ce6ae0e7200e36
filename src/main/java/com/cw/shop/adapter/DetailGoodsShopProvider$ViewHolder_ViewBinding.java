/*
 * Binds the shop icon, shop name and three score texts of the detail page's shop card to
 * DetailGoodsShopProvider.ViewHolder, and clears them on unbind. The stored holder is nulled
 * first, so only the first unbind succeeds and any later one throws.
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

public class DetailGoodsShopProvider$ViewHolder_ViewBinding implements Unbinder {
  private DetailGoodsShopProvider.ViewHolder target;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type; the icon must be a
   * RoundAngleImageView and the rest TextViews.
   */
  @UiThread
  public DetailGoodsShopProvider$ViewHolder_ViewBinding(DetailGoodsShopProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", RoundAngleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc_1, "field 'tvShopDesc1'", TextView.class);
    target.tvShopDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc_2, "field 'tvShopDesc2'", TextView.class);
    target.tvShopDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc_3, "field 'tvShopDesc3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGoodsShopProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvShopDesc1 = null;
    target.tvShopDesc2 = null;
    target.tvShopDesc3 = null;
  }
}
