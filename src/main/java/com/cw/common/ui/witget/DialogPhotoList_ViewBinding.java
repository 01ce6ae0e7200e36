package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Binds the grid and the confirm text; tv_photo_cancel and tv_photo_confirm get click handlers.
 */
public class DialogPhotoList_ViewBinding implements Unbinder {
  private DialogPhotoList target;

  private View viewTvPhotoCancel;

  private View viewTvPhotoConfirm;

  @UiThread
  public DialogPhotoList_ViewBinding(final DialogPhotoList target, View source) {
    this.target = target;

    target.rvPhotoGrid = Utils.findRequiredViewAsType(source, R.id.rv_photo_grid, "field 'rvPhotoGrid'", RecyclerView.class);
    viewTvPhotoCancel = Utils.findRequiredView(source, R.id.tv_photo_cancel, "method 'onViewClicked'");
    viewTvPhotoCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view = Utils.findRequiredView(source, R.id.tv_photo_confirm, "field 'tvPhotoConfirm' and method 'onViewClicked'");
    target.tvPhotoConfirm = Utils.castView(view, R.id.tv_photo_confirm, "field 'tvPhotoConfirm'", TextView.class);
    viewTvPhotoConfirm = view;
    viewTvPhotoConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPhotoList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotoGrid = null;
    target.tvPhotoConfirm = null;

    viewTvPhotoCancel.setOnClickListener(null);
    viewTvPhotoCancel = null;
    viewTvPhotoConfirm.setOnClickListener(null);
    viewTvPhotoConfirm = null;
  }
}
