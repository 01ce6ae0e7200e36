package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.cw.common.ui.witget.SlideRecyclerView;
import com.cw.shop.R;

/**
 * Binds ChannelActivity's views from preferential_collection. recycler_view must be a
 * SlideRecyclerView; iv_return routes to onViewClicked.
 */
public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  private View ivReturnView;

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvChannelList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvChannelList'", SlideRecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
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
    ChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvChannelList = null;
    target.xrefreshview = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
