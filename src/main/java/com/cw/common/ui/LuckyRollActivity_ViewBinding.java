/*
 * Connects LuckyRollActivity's annotated fields and return-button click handler to the views in
 * its layout, and undoes that on unbind. The constructor looks up each required view and stores it
 * in the activity. It also keeps the return button so unbind can detach its listener. unbind
 * clears every reference and may run only once.
 */
package com.cw.common.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.common.ui.witget.LuckyRollView;
import com.cw.shop.R;

public class LuckyRollActivity_ViewBinding implements Unbinder {
  private LuckyRollActivity target;

  private View ivReturnView;

  @UiThread
  public LuckyRollActivity_ViewBinding(LuckyRollActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyRollActivity_ViewBinding(final LuckyRollActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, naming the field
    // in the message.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.luckyRollView = Utils.findRequiredViewAsType(source, R.id.lucky_roll_view, "field 'luckyRollView'", LuckyRollView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.rlExplain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rlExplain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap finishes the activity only once.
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
    LuckyRollActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.luckyRollView = null;
    target.rlList = null;
    target.rlExplain = null;

    // Detaching the listener stops the button from keeping a reference back to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
