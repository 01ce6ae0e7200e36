/*
 * Binds the title, description and arrow views of a helper row into HelperItemProvider.ViewHolder
 * and nulls them again on unbind. Each lookup is by id inside the inflated source view.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class HelperItemProvider$ViewHolder_ViewBinding implements Unbinder {
  private HelperItemProvider.ViewHolder target;

  @UiThread
  public HelperItemProvider$ViewHolder_ViewBinding(HelperItemProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperItemProvider.ViewHolder target = this.target;
    // A null target means unbind already ran. The reference is cleared first, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescribe = null;
    target.ivArrow = null;
  }
}
