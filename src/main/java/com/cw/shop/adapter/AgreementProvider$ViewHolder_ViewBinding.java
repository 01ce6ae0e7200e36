/*
 * Binds the title and description text views of an AgreementProvider row holder by resource id
 * when constructed, and clears them again in unbind.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class AgreementProvider$ViewHolder_ViewBinding implements Unbinder {
  private AgreementProvider.ViewHolder target;

  @UiThread
  public AgreementProvider$ViewHolder_ViewBinding(AgreementProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementProvider.ViewHolder target = this.target;
    // The first unbind nulls this reference, so a second call fails here instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescribe = null;
  }
}
