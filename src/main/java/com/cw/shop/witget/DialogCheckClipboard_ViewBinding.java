package com.cw.shop.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Binds the title and the clipboard text; tv_cancel and tv_confirm get only a click handler.
 */
public class DialogCheckClipboard_ViewBinding implements Unbinder {
  private DialogCheckClipboard target;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public DialogCheckClipboard_ViewBinding(DialogCheckClipboard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCheckClipboard_ViewBinding(final DialogCheckClipboard target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCheckClipboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
