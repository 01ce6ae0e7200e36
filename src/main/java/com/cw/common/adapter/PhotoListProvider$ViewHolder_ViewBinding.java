/*
 * Attaches the image, the selector icon and the mask view of a PhotoListProvider row to the
 * holder's fields, looking each one up by id. The two image views must be ImageViews, while the
 * mask may be any view. unbind clears all three fields and throws IllegalStateException on a
 * repeated call.
 */
package com.cw.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class PhotoListProvider$ViewHolder_ViewBinding implements Unbinder {
  private PhotoListProvider.ViewHolder target;

  @UiThread
  public PhotoListProvider$ViewHolder_ViewBinding(PhotoListProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivPhotoSelector = Utils.findRequiredViewAsType(source, R.id.iv_photo_selector, "field 'ivPhotoSelector'", ImageView.class);
    target.vMask = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivPhotoSelector = null;
    target.vMask = null;
  }
}
