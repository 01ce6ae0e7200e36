/*
 * Connects EntrantPreferentialActivity to its layout. The constructor fills the four @BindView
 * fields and attaches debouncing click listeners to the four views that onViewClicked handles;
 * unbind later clears all of them. The one-argument constructor searches the window's decor view,
 * so the activity's content view must be set before binding. The view fields hold the clickable
 * views so that unbind can remove their listeners.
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

public class EntrantPreferentialActivity_ViewBinding implements Unbinder {
  private EntrantPreferentialActivity target;

  private View view2131296586;

  private View view2131296546;

  private View view2131296550;

  private View view2131296921;

  @UiThread
  public EntrantPreferentialActivity_ViewBinding(EntrantPreferentialActivity target) {
    // Binds against the whole window, so every id is searched across the activity's full view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrantPreferentialActivity_ViewBinding(final EntrantPreferentialActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing or has another type, and the quoted
    // description names the field in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // ll_goto_top is looked up once as a plain View and then cast for the field, so the same
    // instance both fills llGotoTop and receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_goto_top, "field 'llGotoTop' and method 'onViewClicked'");
    target.llGotoTop = Utils.castView(view, R.id.ll_goto_top, "field 'llGotoTop'", LinearLayout.class);
    view2131296586 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_share, "method 'onViewClicked'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrantPreferentialActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.xrefreshview = null;
    target.rvList = null;
    target.llGotoTop = null;

    // Removing the listeners stops the views from holding this binding, and through it the
    // activity, after unbind.
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
  }
}
