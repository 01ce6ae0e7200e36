/*
 * Binds the guide screen's views by id and routes clicks on the watch, enter and countdown views
 * to the activity's onViewClicked. Either constructor must run before the activity reads these
 * fields. unbind nulls all six fields, detaches the three listeners it attached, and throws if
 * called again.
 */
package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;
import com.cw.shop.witget.GuideJzvdStd;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * References to the three clickable views, kept so unbind can remove their listeners.
   */
  private View tvWatchVideoView;
  private View tvEnterMainView;
  private View tvCountdownView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept raw for listener removal and also cast into the TextView field.
    view = Utils.findRequiredView(source, R.id.tv_watch_video, "field 'tvWatchVideo' and method 'onViewClicked'");
    target.tvWatchVideo = Utils.castView(view, R.id.tv_watch_video, "field 'tvWatchVideo'", TextView.class);
    tvWatchVideoView = view;
    // Debounced so rapid repeat taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_main, "field 'tvEnterMain' and method 'onViewClicked'");
    target.tvEnterMain = Utils.castView(view, R.id.tv_enter_main, "field 'tvEnterMain'", TextView.class);
    tvEnterMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // The countdown label is clickable as well, which lets it act as a skip control.
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown' and method 'onViewClicked'");
    target.tvCountdown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    tvCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The player and video panel are fields only and get no listener here.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", GuideJzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWatchVideo = null;
    target.tvEnterMain = null;
    target.llMain = null;
    target.tvCountdown = null;
    target.player = null;
    target.llVideo = null;

    // Each listener holds the activity, so it is detached and the stored view released.
    tvWatchVideoView.setOnClickListener(null);
    tvWatchVideoView = null;
    tvEnterMainView.setOnClickListener(null);
    tvEnterMainView = null;
    tvCountdownView.setOnClickListener(null);
    tvCountdownView = null;
  }
}
