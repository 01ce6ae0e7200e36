/*
 * Binds DialogFeedBack to its layout: tvDescribe is looked up as a TextView, and clicks on
 * back_index and back_help both call onViewClicked through debouncing listeners. view2131296322
 * and view2131296321 keep those views only so that unbind can remove their listeners.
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

public class DialogFeedBack_ViewBinding implements Unbinder {
  private DialogFeedBack target;

  private View view2131296322;

  private View view2131296321;

  @UiThread
  public DialogFeedBack_ViewBinding(DialogFeedBack target) {
    // The one-argument form reads from the dialog window's decor view, which holds the content
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogFeedBack_ViewBinding(final DialogFeedBack target, View source) {
    this.target = target;

    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view2131296322 = Utils.findRequiredView(source, R.id.back_index, "method 'onViewClicked'");
    view2131296322.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view2131296321 = Utils.findRequiredView(source, R.id.back_help, "method 'onViewClicked'");
    view2131296321.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFeedBack target = this.target;
    // Clearing target first makes any later unbind throw; a missing required view fails earlier,
    // in the constructor, with an exception naming the field or method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescribe = null;

    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
