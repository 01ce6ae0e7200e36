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
 * Binds the title, text and picture of an order-appeal step row.
 */
public class SeekOrderStepProvider$ViewHolder_ViewBinding implements Unbinder {
  private SeekOrderStepProvider.ViewHolder target;

  @UiThread
  public SeekOrderStepProvider$ViewHolder_ViewBinding(SeekOrderStepProvider.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekOrderStepProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescribe = null;
    target.ivStep = null;
  }
}
