/*
 * Connects DialogRedPacket's annotated fields to the views in its layout and sends clicks on the
 * two buttons to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * dialog window's decor view, so the content view must already be set. Each required lookup fails
 * with an exception if the id is missing or the view has the wrong type, and the quoted field text
 * names the culprit in the message.
 */
package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class DialogRedPacket_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DialogRedPacket target;

  /**
   * Kept so unbind can remove the click listener from the same view. The field below does the same
   * for the second button.
   */
  private View view7f0902d5;

  private View view7f090310;

  @UiThread
  public DialogRedPacket_ViewBinding(DialogRedPacket target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRedPacket_ViewBinding(final DialogRedPacket target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // One lookup serves both as the tvKnow field and as the click source; castView checks that it
    // is a TextView.
    view7f0902d5 = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view7f0902d5, R.id.tv_know, "field 'tvKnow'", TextView.class);
    // The debouncing listener drops a second click in quick succession, so a fast double tap does
    // not reach onViewClicked twice.
    view7f0902d5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090310 = Utils.findRequiredView(source, R.id.tv_to_buy, "field 'tvToBuy' and method 'onViewClicked'");
    target.tvToBuy = Utils.castView(view7f090310, R.id.tv_to_buy, "field 'tvToBuy'", TextView.class);
    view7f090310.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.ivKaiqi = Utils.findRequiredViewAsType(source, R.id.iv_kaiqi, "field 'ivKaiqi'", RoundAngleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRedPacket target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.tvDescribe = null;
    target.tvKnow = null;
    target.tvToBuy = null;
    target.rlContainer = null;
    target.rlDescribe = null;
    target.ivKaiqi = null;

    // Removing the listeners stops the views from holding a reference to the dialog.
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
  }
}
