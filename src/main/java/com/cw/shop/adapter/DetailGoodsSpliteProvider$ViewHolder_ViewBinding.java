package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Looks up the icon and the text of item_detail_page_splite when constructed.
 */
public class DetailGoodsSpliteProvider$ViewHolder_ViewBinding implements Unbinder {
  private DetailGoodsSpliteProvider.ViewHolder target;

  @UiThread
  public DetailGoodsSpliteProvider$ViewHolder_ViewBinding(DetailGoodsSpliteProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGoodsSpliteProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvText = null;
  }
}
