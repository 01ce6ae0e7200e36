/*
 * Butter Knife binding for BrowseActivity. The constructor finds the title, the list, the refresh
 * view and the go-to-top layout in the root view and stores them in the activity. It then puts
 * debouncing click listeners on the go-to-top layout, the return button and the clear button, and
 * all three call onViewClicked, which switches on the clicked view's id. unbind nulls each field
 * and removes each listener, and it throws if called a second time.
 */
package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.cw.shop.R;

public class BrowseActivity_ViewBinding implements Unbinder {
  private BrowseActivity target;

  /**
   * The three view fields keep the clickable views so that unbind can still remove their listeners
   * after the activity's fields are cleared.
   */
  private View view2131296586;

  private View view2131296546;

  private View view2131296370;

  @UiThread
  public BrowseActivity_ViewBinding(BrowseActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseActivity_ViewBinding(final BrowseActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvBrowseList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvBrowseList'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // ll_goto_top is both the llGotoTop field and a click target, so it is looked up once and then
    // cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_goto_top, "field 'llGotoTop' and method 'onViewClicked'");
    target.llGotoTop = Utils.castView(view, R.id.ll_goto_top, "field 'llGotoTop'", LinearLayout.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_browse, "method 'onViewClicked'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvBrowseList = null;
    target.xrefreshview = null;
    target.llGotoTop = null;

    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
