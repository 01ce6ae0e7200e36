/*
 * Binds the rules activity's three annotated views and routes back-icon clicks to onViewClicked;
 * it keeps the clicked view so unbind can detach the listener and clear every bound field.
 */
package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class RecommendExplainActivity_ViewBinding implements Unbinder {
  private RecommendExplainActivity target;

  private View view2131296546;

  @UiThread
  public RecommendExplainActivity_ViewBinding(RecommendExplainActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendExplainActivity_ViewBinding(final RecommendExplainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view has a different
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rule, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendExplainActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvDescribe = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class that holds target.
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
