/*
 * Binds DialogEditMobile to its layout. The two input fields are looked up by type, and the
 * get-code, cancel and sure views are each stored both in a target field and in a local field, so
 * their click listeners can be removed later. All three clicks go to the single onViewClicked,
 * which switches on the view id. unbind clears the target fields, removes the listeners and fails
 * on a second call.
 */
package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DialogEditMobile_ViewBinding implements Unbinder {
  private DialogEditMobile target;

  private View view2131296963;

  private View view2131296932;

  private View view2131297028;

  @UiThread
  public DialogEditMobile_ViewBinding(DialogEditMobile target) {
    // Reads from the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogEditMobile_ViewBinding(final DialogEditMobile target, View source) {
    this.target = target;

    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // findRequiredView throws if tv_get_code is absent and castView throws if it is not a
    // TextView, so a layout mismatch fails at bind time and not later.
    view2131296963 = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view2131296963, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // The debouncing listener drops a repeat tap that arrives before its main-thread re-enable
    // post runs, so one double tap does not send two code requests.
    view2131296963.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view2131296932 = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view2131296932, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131296932.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view2131297028 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view2131297028, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297028.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogEditMobile target = this.target;
    // target is cleared before the fields are, so a repeated unbind throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.editCode = null;
    target.tvGetCode = null;
    target.tvCancle = null;
    target.tvSure = null;

    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
