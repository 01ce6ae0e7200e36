/*
 * Wires the LuckyRollView and the item container of a LuckyRollProvider row into the holder's
 * fields by id, throwing at bind time when a view is missing or has the wrong type. unbind
 * releases both fields and the target reference, and calling it again throws IllegalStateException
 * because the target is already null.
 */
package com.cw.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.common.ui.witget.LuckyRollView;
import com.cw.shop.R;

public class LuckyRollProvider$ViewHolder_ViewBinding implements Unbinder {
  private LuckyRollProvider.ViewHolder target;

  @UiThread
  public LuckyRollProvider$ViewHolder_ViewBinding(LuckyRollProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.luckyRollView = Utils.findRequiredViewAsType(source, R.id.luckyrollview, "field 'luckyRollView'", LuckyRollView.class);
    target.llItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyRollProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckyRollView = null;
    target.llItemContainer = null;
  }
}
