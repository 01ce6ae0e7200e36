/*
 * Binds the two image views of a ChoosePhotoProvider row to the holder's fields, and clears them
 * again on unbind. The constructor looks each view up by id in the source view and fails if one is
 * missing or of the wrong type. unbind nulls the fields and works once only; a second call throws
 * IllegalStateException.
 */
package com.cw.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class ChoosePhotoProvider$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePhotoProvider.ViewHolder target;

  @UiThread
  public ChoosePhotoProvider$ViewHolder_ViewBinding(ChoosePhotoProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDeletePhoto = Utils.findRequiredViewAsType(source, R.id.iv_delete_photo, "field 'ivDeletePhoto'", ImageView.class);
    target.ivChoosePhoto = Utils.findRequiredViewAsType(source, R.id.iv_choose_photo, "field 'ivChoosePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePhotoProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeletePhoto = null;
    target.ivChoosePhoto = null;
  }
}
