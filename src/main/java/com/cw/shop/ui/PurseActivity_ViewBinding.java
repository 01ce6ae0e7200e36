/*
 * Binds PurseActivity's views: the constructor finds each required view by id under the given
 * root, which defaults to the window's decor view, and stores it in the matching activity field.
 * It also attaches debouncing click listeners to the return, record and withdraw views, each
 * forwarding to onViewClicked. unbind reverses this once, nulling the fields and detaching the
 * listeners. A second call throws IllegalStateException.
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

public class PurseActivity_ViewBinding implements Unbinder {
  private PurseActivity target;

  /**
   * view2131296546, view2131297080 and view2131297079 keep the clicked views so unbind can detach
   * their listeners.
   */
  private View view2131296546;

  private View view2131297080;

  private View view2131297079;

  @UiThread
  public PurseActivity_ViewBinding(PurseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurseActivity_ViewBinding(final PurseActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.tvSumAccount = Utils.findRequiredViewAsType(source, R.id.tv_sum_account, "field 'tvSumAccount'", TextView.class);
    target.tvEnteringAccount = Utils.findRequiredViewAsType(source, R.id.tv_entering_account, "field 'tvEnteringAccount'", TextView.class);
    target.rlExplain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rlExplain'", RecyclerView.class);
    target.rlWithdrawFast = Utils.findRequiredViewAsType(source, R.id.rl_withdraw_fast, "field 'rlWithdrawFast'", RecyclerView.class);
    target.rlWithdrawDaily = Utils.findRequiredViewAsType(source, R.id.rl_withdraw_daily, "field 'rlWithdrawDaily'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296546 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record, "method 'onViewClicked'");
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_now, "method 'onViewClicked'");
    view2131297079 = view;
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
    PurseActivity target = this.target;
    // target is cleared first, so a null target is what marks the bindings as already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvSumMoney = null;
    target.tvSumAccount = null;
    target.tvEnteringAccount = null;
    target.rlExplain = null;
    target.rlWithdrawFast = null;
    target.rlWithdrawDaily = null;

    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
  }
}
