/*
 * Looks up the title text view and the nested description list of a RecommendProvider row holder
 * by id, and nulls both fields when unbound.
 */
package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class RecommendProvider$ViewHolder_ViewBinding implements Unbinder {
  private RecommendProvider.ViewHolder target;

  @UiThread
  public RecommendProvider$ViewHolder_ViewBinding(RecommendProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description view must be a RecyclerView, or the lookup throws while the holder is built.
    target.rvDescribe = Utils.findRequiredViewAsType(source, R.id.rv_describe, "field 'rvDescribe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendProvider.ViewHolder target = this.target;
    // Unbinding a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvDescribe = null;
  }
}
