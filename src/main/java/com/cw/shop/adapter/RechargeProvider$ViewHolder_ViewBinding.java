package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Binds the amount and price of a recharge option row.
 */
public class RechargeProvider$ViewHolder_ViewBinding implements Unbinder {
  private RechargeProvider.ViewHolder target;

  @UiThread
  public RechargeProvider$ViewHolder_ViewBinding(RechargeProvider.ViewHolder target, View source) {
    this.target = target;

    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
    target.tvSpendMoney = Utils.findRequiredViewAsType(source, R.id.tv_spend_money, "field 'tvSpendMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeMoney = null;
    target.tvSpendMoney = null;
  }
}
