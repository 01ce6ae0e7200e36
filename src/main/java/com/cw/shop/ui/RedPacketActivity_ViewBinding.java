/*
 * Binds the red-packet activity's title, tab strip and pager views and sends back-icon clicks to
 * onViewClicked; unbind later clears those fields and detaches the click listener.
 */
package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.common.ui.witget.NoScrollViewPager;
import com.cw.shop.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RedPacketActivity_ViewBinding implements Unbinder {
  private RedPacketActivity target;

  private View view2131296546;

  @UiThread
  public RedPacketActivity_ViewBinding(RedPacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketActivity_ViewBinding(final RedPacketActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    // The pager must be the NoScrollViewPager subtype, since the activity calls setNoScroll on it;
    // a plain ViewPager would fail this typed lookup.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_redpacket, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    // Stored so unbind can clear the listener on the same view.
    view2131296546 = view;
    // The debouncing listener ignores clicks that arrive before the next frame, so a quick double
    // tap calls onViewClicked only once.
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
    RedPacketActivity target = this.target;
    // Throws on a repeated unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tab = null;
    target.mViewPager = null;

    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
