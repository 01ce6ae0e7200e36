package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;
import com.flyco.tablayout.MCommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

/**
 * Binds ShopMainFragment's views from the inflated fragment_shop_main root; iv_coin, iv_more_type,
 * iv_msg and ll_search route to onViewClicked.
 */
public class ShopMainFragment_ViewBinding implements Unbinder {
  private ShopMainFragment target;

  private View ivMsgView;

  private View llSearchView;

  private View ivMoreTypeView;

  private View ivCoinView;

  @UiThread
  public ShopMainFragment_ViewBinding(final ShopMainFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gvTopColumn = Utils.findRequiredViewAsType(source, R.id.gv_top_column, "field 'gvTopColumn'", GridView.class);
    target.gvNewUser = Utils.findRequiredViewAsType(source, R.id.gv_new_user, "field 'gvNewUser'", GridView.class);
    target.tab1Yuan = Utils.findRequiredViewAsType(source, R.id.tab_1_yuan, "field 'tab1Yuan'", MCommonTabLayout.class);
    target.vp1Yuan = Utils.findRequiredViewAsType(source, R.id.vp_1_yuan, "field 'vp1Yuan'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.view_space = Utils.findRequiredViewAsType(source, R.id.view_space, "field 'view_space'", View.class);
    target.ll_tab_goods_type = Utils.findRequiredViewAsType(source, R.id.ll_tab_goods_type, "field 'll_tab_goods_type'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tabGoodsType = Utils.findRequiredViewAsType(source, R.id.tab_goods_type, "field 'tabGoodsType'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more_type, "field 'ivMoreType' and method 'onViewClicked'");
    target.ivMoreType = Utils.castView(view, R.id.iv_more_type, "field 'ivMoreType'", ImageView.class);
    ivMoreTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.view_banner_bg = Utils.findRequiredViewAsType(source, R.id.view_banner_bg, "field 'view_banner_bg'", View.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_coin, "method 'onViewClicked'");
    ivCoinView = view;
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
    ShopMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.gvTopColumn = null;
    target.gvNewUser = null;
    target.tab1Yuan = null;
    target.vp1Yuan = null;
    target.ivMsg = null;
    target.llSearch = null;
    target.tv_head = null;
    target.view_space = null;
    target.ll_tab_goods_type = null;
    target.appbar = null;
    target.tabGoodsType = null;
    target.ivMoreType = null;
    target.vpGoods = null;
    target.rl_head = null;
    target.root = null;
    target.view_banner_bg = null;
    target.coordinator = null;
    target.collapsingToolbarLayout = null;

    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivMoreTypeView.setOnClickListener(null);
    ivMoreTypeView = null;
    ivCoinView.setOnClickListener(null);
    ivCoinView = null;
  }
}
