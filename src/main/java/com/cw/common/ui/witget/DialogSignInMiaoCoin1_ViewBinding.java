/*
 * Connects DialogSignInMiaoCoin1's number text, summary text and SignInView fields to its layout,
 * and sends clicks on tv_get_more to onViewClicked. The one-argument constructor searches the
 * dialog window's decor view, so the layout must already be set. unbind clears the fields and the
 * click listener, and refuses a second call.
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

public class DialogSignInMiaoCoin1_ViewBinding implements Unbinder {
  private DialogSignInMiaoCoin1 target;

  /**
   * The get-more button has no field in the dialog; this reference lets unbind detach its
   * listener.
   */
  private View view7f0902c5;

  @UiThread
  public DialogSignInMiaoCoin1_ViewBinding(DialogSignInMiaoCoin1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSignInMiaoCoin1_ViewBinding(final DialogSignInMiaoCoin1 target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSignInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'tvSignInfo'", TextView.class);
    // The sign-in view must be a SignInView, or the lookup fails.
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", SignInView.class);
    view7f0902c5 = Utils.findRequiredView(source, R.id.tv_get_more, "method 'onViewClicked'");
    // The debouncing listener ignores a rapid second tap, so onGetMore is not called twice.
    view7f0902c5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSignInMiaoCoin1 target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvSignInfo = null;
    target.signIn = null;

    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
  }
}
