/*
 * Connects DialogShowInfo's annotated fields to the views in its layout, and sends clicks on the
 * cancel and confirm buttons to onViewClicked. The one-argument constructor searches the dialog
 * window's decor view, so setContentView must already have run. unbind clears every field and both
 * click listeners, and throws if it is called a second time.
 */
package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DialogShowInfo_ViewBinding implements Unbinder {
  private DialogShowInfo target;

  /**
   * The two button views are kept so unbind can remove their listeners.
   */
  private View view7f0902a4;

  private View view7f090304;

  @UiThread
  public DialogShowInfo_ViewBinding(DialogShowInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogShowInfo_ViewBinding(final DialogShowInfo target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The cancel view is found once, cast to TextView for the field, and reused as the click
    // source.
    view7f0902a4 = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view7f0902a4, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // The debouncing listener drops a rapid repeat click, so a double tap does not notify the
    // listener twice.
    view7f0902a4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spacer is bound as a plain View, with no cast and no click handling.
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    view7f090304 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view7f090304, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090304.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogShowInfo target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInfo = null;
    target.tvCancle = null;
    target.viewSpace = null;
    target.tvSure = null;

    // Detaching the listeners stops the views from referencing the dialog.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
