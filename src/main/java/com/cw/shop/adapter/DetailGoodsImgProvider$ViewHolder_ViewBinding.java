package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Looks up the detail picture of item_detail_page_img when constructed.
 */
public class DetailGoodsImgProvider$ViewHolder_ViewBinding implements Unbinder {
  private DetailGoodsImgProvider.ViewHolder target;

  @UiThread
  public DetailGoodsImgProvider$ViewHolder_ViewBinding(DetailGoodsImgProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGoodsImgProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
