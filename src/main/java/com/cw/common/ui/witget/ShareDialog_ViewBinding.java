/*
 * Assigns ShareDialog's grid field from the view with id gv_share under the given root, and clears
 * it again on unbind. The binding may be released only once.
 */
package com.cw.common.ui.witget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cw.shop.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Fails if the layout lacks this id or the view there is not a GridView.
    target.gvShare = Utils.findRequiredViewAsType(source, R.id.gv_share, "field 'gvShare'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvShare = null;
  }
}
