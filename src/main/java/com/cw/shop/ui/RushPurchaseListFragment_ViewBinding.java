package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.cw.shop.R;

/**
 * Binds the list and refresh view of RushPurchaseListFragment.
 */
public class RushPurchaseListFragment_ViewBinding implements Unbinder {
  private RushPurchaseListFragment target;

  @UiThread
  public RushPurchaseListFragment_ViewBinding(RushPurchaseListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvList'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'refreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushPurchaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshView = null;
  }
}
