package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Binds the coin number; tv_doubling and tv_continue get click handlers.
 */
public class DialogGetMiaoCoin1_ViewBinding implements Unbinder {
  private DialogGetMiaoCoin1 target;

  private View viewTvDoubling;

  private View viewTvContinue;

  @UiThread
  public DialogGetMiaoCoin1_ViewBinding(DialogGetMiaoCoin1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogGetMiaoCoin1_ViewBinding(final DialogGetMiaoCoin1 target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    viewTvDoubling = Utils.findRequiredView(source, R.id.tv_doubling, "method 'onViewClicked'");
    viewTvDoubling.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTvContinue = Utils.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    viewTvContinue.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogGetMiaoCoin1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;

    viewTvDoubling.setOnClickListener(null);
    viewTvDoubling = null;
    viewTvContinue.setOnClickListener(null);
    viewTvContinue = null;
  }
}
