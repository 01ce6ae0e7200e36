package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Looks up the date TextView of item_browse_time when constructed.
 */
public class BrowseTimeProvider$ViewHolder_ViewBinding implements Unbinder {
  private BrowseTimeProvider.ViewHolder target;

  @UiThread
  public BrowseTimeProvider$ViewHolder_ViewBinding(BrowseTimeProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseTimeProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
  }
}
