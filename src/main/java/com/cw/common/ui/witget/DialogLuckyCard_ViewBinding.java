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

/**
 * Binds the card box, its image and its number; tv_lucky_card_confirm gets a click handler.
 */
public class DialogLuckyCard_ViewBinding implements Unbinder {
  private DialogLuckyCard target;

  private View viewTvLuckyCardConfirm;

  @UiThread
  public DialogLuckyCard_ViewBinding(DialogLuckyCard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogLuckyCard_ViewBinding(final DialogLuckyCard target, View source) {
    this.target = target;

    target.llLuckyCard = Utils.findRequiredView(source, R.id.ll_lucky_card, "field 'llLuckyCard'");
    target.ivLuckyCard = Utils.findRequiredViewAsType(source, R.id.iv_lucky_card, "field 'ivLuckyCard'", ImageView.class);
    target.tvLuckyCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_lucky_card_number, "field 'tvLuckyCardNumber'", TextView.class);
    viewTvLuckyCardConfirm = Utils.findRequiredView(source, R.id.tv_lucky_card_confirm, "method 'onViewClicked'");
    viewTvLuckyCardConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLuckyCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLuckyCard = null;
    target.ivLuckyCard = null;
    target.tvLuckyCardNumber = null;

    viewTvLuckyCardConfirm.setOnClickListener(null);
    viewTvLuckyCardConfirm = null;
  }
}
