/*
 * Connects DialogShowMessage's title and description fields to its layout, and sends clicks on
 * tv_button to onViewClicked. The one-argument constructor searches the dialog window's decor
 * view. unbind clears the fields and the click listener, and throws if it is called twice.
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

public class DialogShowMessage_ViewBinding implements Unbinder {
  private DialogShowMessage target;

  /**
   * The button has no field in the dialog, so this reference exists only so unbind can detach its
   * listener.
   */
  private View view7f09029b;

  @UiThread
  public DialogShowMessage_ViewBinding(DialogShowMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogShowMessage_ViewBinding(final DialogShowMessage target, View source) {
    this.target = target;

    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup is for the click alone, so no cast is done.
    view7f09029b = Utils.findRequiredView(source, R.id.tv_button, "method 'onViewClicked'");
    // The debouncing listener drops a quick repeat tap, so onConfirm is not called twice.
    view7f09029b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogShowMessage target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescribe = null;
    target.tvTitle = null;

    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
  }
}
