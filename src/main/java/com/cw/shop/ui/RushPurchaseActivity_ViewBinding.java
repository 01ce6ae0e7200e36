package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;
import com.flyco.tablayout.MCommonTabLayout;

/**
 * Binds RushPurchaseActivity's views from activity_rush_purchase; iv_return and iv_share route to
 * onViewClicked.
 */
public class RushPurchaseActivity_ViewBinding implements Unbinder {
  private RushPurchaseActivity target;

  private View ivReturnView;

  private View ivShareView;

  @UiThread
  public RushPurchaseActivity_ViewBinding(RushPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RushPurchaseActivity_ViewBinding(final RushPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.tab1Yuan = Utils.findRequiredViewAsType(source, R.id.tab_1_yuan, "field 'tab1Yuan'", MCommonTabLayout.class);
    target.vp1Yuan = Utils.findRequiredViewAsType(source, R.id.vp_1_yuan, "field 'vp1Yuan'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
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
    RushPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1Yuan = null;
    target.vp1Yuan = null;
    target.title = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
