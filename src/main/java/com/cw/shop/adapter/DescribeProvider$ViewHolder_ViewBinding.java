/*
 * Binds the description text view of a DescribeProvider row holder by resource id when
 * constructed, and clears it in unbind.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DescribeProvider$ViewHolder_ViewBinding implements Unbinder {
  private DescribeProvider.ViewHolder target;

  @UiThread
  public DescribeProvider$ViewHolder_ViewBinding(DescribeProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescribeProvider.ViewHolder target = this.target;
    // Clearing target first means unbind can succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescribe = null;
  }
}
