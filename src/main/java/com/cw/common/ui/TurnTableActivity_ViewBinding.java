package com.cw.common.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.common.ui.witget.FallingView;
import com.cw.shop.R;
import com.harlan.lhc.luckpanlibrary.LuckPanLayout;
import com.harlan.lhc.luckpanlibrary.RotatePan;

/**
 * Binds TurnTableActivity's views from activity_turn_table; iv_return, go and switch_auto route to
 * onViewClicked.
 */
public class TurnTableActivity_ViewBinding implements Unbinder {
  private TurnTableActivity target;

  private View switchAutoView;

  private View ivReturnView;

  private View goView;

  @UiThread
  public TurnTableActivity_ViewBinding(TurnTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnTableActivity_ViewBinding(final TurnTableActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fallingView = Utils.findRequiredViewAsType(source, R.id.fallingView, "field 'fallingView'", FallingView.class);
    target.luckPanLayout = Utils.findRequiredViewAsType(source, R.id.luckpan_layout, "field 'luckPanLayout'", LuckPanLayout.class);
    target.rotatePan = Utils.findRequiredViewAsType(source, R.id.rotatePan, "field 'rotatePan'", RotatePan.class);
    view = Utils.findRequiredView(source, R.id.switch_auto, "field 'switchAuto' and method 'onViewClicked'");
    target.switchAuto = Utils.castView(view, R.id.switch_auto, "field 'switchAuto'", Switch.class);
    switchAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlExplain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rlExplain'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go, "method 'onViewClicked'");
    goView = view;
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
    TurnTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fallingView = null;
    target.luckPanLayout = null;
    target.rotatePan = null;
    target.switchAuto = null;
    target.rlExplain = null;
    target.tvNumber = null;

    switchAutoView.setOnClickListener(null);
    switchAutoView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
