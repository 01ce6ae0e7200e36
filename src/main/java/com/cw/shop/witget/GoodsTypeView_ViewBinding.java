package com.cw.shop.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Binds the category grid of view_goods_type; view_cancel gets only a click handler.
 */
public class GoodsTypeView_ViewBinding implements Unbinder {
  private GoodsTypeView target;

  private View viewCancel;

  @UiThread
  public GoodsTypeView_ViewBinding(GoodsTypeView target) {
    this(target, target);
  }

  @UiThread
  public GoodsTypeView_ViewBinding(final GoodsTypeView target, View source) {
    this.target = target;

    target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rvTypes'", RecyclerView.class);
    viewCancel = Utils.findRequiredView(source, R.id.view_cancel, "method 'onViewClicked'");
    viewCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTypes = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
