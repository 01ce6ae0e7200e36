/*
 * Binds the two text views of a RecommendExplainProvider row holder to the views found by id under
 * the row's root, and clears them again on unbind.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class RecommendExplainProvider$ViewHolder_ViewBinding implements Unbinder {
  private RecommendExplainProvider.ViewHolder target;

  @UiThread
  public RecommendExplainProvider$ViewHolder_ViewBinding(RecommendExplainProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing under source or the view found is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendExplainProvider.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescribe = null;
  }
}
