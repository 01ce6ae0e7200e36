package com.cw.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Looks up the day text and both connecting lines of item_sign_in when constructed. The lines are
 * kept as plain Views.
 */
public class SignInProvider$ViewHolder_ViewBinding implements Unbinder {
  private SignInProvider.ViewHolder target;

  @UiThread
  public SignInProvider$ViewHolder_ViewBinding(SignInProvider.ViewHolder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewLineLeft = Utils.findRequiredView(source, R.id.view_line_left, "field 'viewLineLeft'");
    target.viewLineRight = Utils.findRequiredView(source, R.id.view_line_right, "field 'viewLineRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.viewLineLeft = null;
    target.viewLineRight = null;
  }
}
