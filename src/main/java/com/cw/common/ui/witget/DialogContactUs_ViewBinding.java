/*
 * Binds DialogContactUs to its views: the constructor fills tvDescribe and ivQrCode and sends
 * clicks on back_index and goto_wechat to onViewClicked, and unbind undoes all of this. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set.
 */
package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DialogContactUs_ViewBinding implements Unbinder {
  private DialogContactUs target;

  private View view2131296322;

  private View view2131296478;

  @UiThread
  public DialogContactUs_ViewBinding(DialogContactUs target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogContactUs_ViewBinding(final DialogContactUs target, View source) {
    this.target = target;

    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131296322 = Utils.findRequiredView(source, R.id.back_index, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable post has
    // run on the main thread, so a quick double tap calls onViewClicked once.
    view2131296322.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view2131296478 = Utils.findRequiredView(source, R.id.goto_wechat, "method 'onViewClicked'");
    view2131296478.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogContactUs target = this.target;
    // Because target is cleared on the first call, a second unbind throws; removing the listeners
    // stops the views from referring to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescribe = null;
    target.ivQrCode = null;

    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
  }
}
