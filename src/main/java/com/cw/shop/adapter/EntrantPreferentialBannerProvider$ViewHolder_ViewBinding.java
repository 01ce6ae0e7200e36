package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Looks up the banner ImageView of item_entrant_preferential_banner when constructed.
 */
public class EntrantPreferentialBannerProvider$ViewHolder_ViewBinding implements Unbinder {
  private EntrantPreferentialBannerProvider.ViewHolder target;

  @UiThread
  public EntrantPreferentialBannerProvider$ViewHolder_ViewBinding(EntrantPreferentialBannerProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrantPreferentialBannerProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
  }
}
