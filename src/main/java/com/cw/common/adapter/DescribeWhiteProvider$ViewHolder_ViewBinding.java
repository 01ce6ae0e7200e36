/*
 * Connects the single describe text view of a DescribeWhiteProvider row to the holder field,
 * failing at bind time if the id is absent or is not a TextView. unbind clears the field and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.cw.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DescribeWhiteProvider$ViewHolder_ViewBinding implements Unbinder {
  private DescribeWhiteProvider.ViewHolder target;

  @UiThread
  public DescribeWhiteProvider$ViewHolder_ViewBinding(DescribeWhiteProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescribeWhiteProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescribe = null;
  }
}
