/*
 * Connects a GoodsDetailActivity to the views of its layout. The constructor looks up each view by
 * id under a root view, stores it in the matching activity field, and sends clicks on seven
 * clickable views to the activity's single onViewClicked method. Each clickable view is also kept
 * in a field of this object, so unbind can still remove its listener after the activity's fields
 * are set to null. unbind may run only once per binding, because a second call throws
 * IllegalStateException.
 */
package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.qssq666.banner.Banner;

import com.cw.shop.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is set by the constructor and set to null by unbind, so null
     * here means the binding has already been cleared.
     */
    private GoodsDetailActivity target;
    /**
     * These fields hold the views that received click listeners, separate from the activity's
     * typed fields, so unbind can reach them to remove those listeners.
     */
    private View llIndecatorVideoView;
    private View tvIndecatorImgView;
    private View tvCollectView;
    private View tvBuyView;
    private View llGotoTopView;
    private View flBackView;
    private View flShareView;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // Uses the window's decor view as the lookup root. setContentView must therefore have run
        // before this, or the required views are absent and the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException if the id is not found under source
        // or the view is not of the given class. The description string names the field in that
        // error, so a layout that lacks any of these ids makes the whole binding fail here.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // A clickable view is found once as a plain View and then cast separately, so the same
        // reference can be stored for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.ll_indecator_video, "field 'llIndecatorVideo' and method 'onViewClicked'");
        target.llIndecatorVideo = Utils.castView(view, R.id.ll_indecator_video, "field 'llIndecatorVideo'", LinearLayout.class);
        llIndecatorVideoView = view;
        // Every click listener forwards to the same onViewClicked, which has to tell the views
        // apart by their id. DebouncingOnClickListener drops a repeated click that arrives before
        // the previous one has been released on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_indecator_img, "field 'tvIndecatorImg' and method 'onViewClicked'");
        target.tvIndecatorImg = Utils.castView(view, R.id.tv_indecator_img, "field 'tvIndecatorImg'", TextView.class);
        tvIndecatorImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a click handler only fill an activity field, so unbind just sets
        // those fields to null.
        target.llHaveVideoIndecator = Utils.findRequiredViewAsType(source, R.id.ll_have_video_indecator, "field 'llHaveVideoIndecator'", LinearLayout.class);
        target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        tvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goto_top, "field 'llGotoTop' and method 'onViewClicked'");
        target.llGotoTop = Utils.castView(view, R.id.ll_goto_top, "field 'llGotoTop'", LinearLayout.class);
        llGotoTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fl_back and fl_share have no activity field. Their listener is the only binding, and
        // flBackView/flShareView are the only references kept.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        flBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_share, "method 'onViewClicked'");
        flShareView = view;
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
        GoodsDetailActivity target = this.target;
        // A second unbind, or an unbind after the constructor, fails here because target was
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so any later call stops at the guard above.
        this.target = null;

        target.banner = null;
        target.llIndecatorVideo = null;
        target.tvIndecatorImg = null;
        target.llHaveVideoIndecator = null;
        target.flBanner = null;
        target.rvDetail = null;
        target.tvCollect = null;
        target.tvBuy = null;
        target.flContent = null;
        target.llTitle = null;
        target.collapsingToolbarLayout = null;
        target.appbar = null;
        target.tvHead = null;
        target.llGotoTop = null;

        // The listeners are removed because each anonymous listener captures the activity;
        // detaching them stops the views from holding the activity. Every stored view is non-null
        // here, because a completed constructor set all seven of them.
        llIndecatorVideoView.setOnClickListener(null);
        llIndecatorVideoView = null;
        tvIndecatorImgView.setOnClickListener(null);
        tvIndecatorImgView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        llGotoTopView.setOnClickListener(null);
        llGotoTopView = null;
        flBackView.setOnClickListener(null);
        flBackView = null;
        flShareView.setOnClickListener(null);
        flShareView = null;
    }
}
