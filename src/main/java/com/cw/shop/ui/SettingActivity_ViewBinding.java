package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;

/**
 * Binds SettingActivity's views from activity_setting. Every listed click target routes to
 * onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View personDataView;

  private View infoMobileContainerView;

  private View infoCacheContainerView;

  private View infoSearchContainerView;

  private View infoAboutContainerView;

  private View infoShareContainerView;

  private View ivReturnView;

  private View llExitView;

  private View infoSexContainerView;

  private View infoNicknameContainerView;

  private View infoVersionContainerView;

  private View rlContactUsView;

  private View tvTestBindTbView;

  private View tvTestBindWxView;

  private View tvTestFollowGongzhonghaoView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.person_data, "field 'personData' and method 'onViewClicked'");
    target.personData = Utils.castView(view, R.id.person_data, "field 'personData'", RelativeLayout.class);
    personDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_mobile_container, "field 'infoMobileContainer' and method 'onViewClicked'");
    target.infoMobileContainer = Utils.castView(view, R.id.info_mobile_container, "field 'infoMobileContainer'", RelativeLayout.class);
    infoMobileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.info_mobile = Utils.findRequiredViewAsType(source, R.id.info_mobile, "field 'info_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_cache_container, "field 'infoCacheContainer' and method 'onViewClicked'");
    target.infoCacheContainer = Utils.castView(view, R.id.info_cache_container, "field 'infoCacheContainer'", RelativeLayout.class);
    infoCacheContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.info_cache = Utils.findRequiredViewAsType(source, R.id.info_cache, "field 'info_cache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_search_container, "field 'infoSearchContainer' and method 'onViewClicked'");
    target.infoSearchContainer = Utils.castView(view, R.id.info_search_container, "field 'infoSearchContainer'", RelativeLayout.class);
    infoSearchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_about_container, "field 'infoAboutContainer' and method 'onViewClicked'");
    target.infoAboutContainer = Utils.castView(view, R.id.info_about_container, "field 'infoAboutContainer'", RelativeLayout.class);
    infoAboutContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_share_container, "field 'infoShareContainer' and method 'onViewClicked'");
    target.infoShareContainer = Utils.castView(view, R.id.info_share_container, "field 'infoShareContainer'", RelativeLayout.class);
    infoShareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onViewClicked'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'onViewClicked'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    llExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_sex_container, "field 'infoSexContainer' and method 'onViewClicked'");
    target.infoSexContainer = Utils.castView(view, R.id.info_sex_container, "field 'infoSexContainer'", RelativeLayout.class);
    infoSexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.info_sex = Utils.findRequiredViewAsType(source, R.id.info_sex, "field 'info_sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_nickname_container, "field 'infoNicknameContainer' and method 'onViewClicked'");
    target.infoNicknameContainer = Utils.castView(view, R.id.info_nickname_container, "field 'infoNicknameContainer'", RelativeLayout.class);
    infoNicknameContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.info_nickname = Utils.findRequiredViewAsType(source, R.id.info_nickname, "field 'info_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_version_container, "field 'infoVersionContainer' and method 'onViewClicked'");
    target.infoVersionContainer = Utils.castView(view, R.id.info_version_container, "field 'infoVersionContainer'", RelativeLayout.class);
    infoVersionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.info_version = Utils.findRequiredViewAsType(source, R.id.info_version, "field 'info_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "field 'rl_contact_us' and method 'onViewClicked'");
    target.rl_contact_us = Utils.castView(view, R.id.rl_contact_us, "field 'rl_contact_us'", RelativeLayout.class);
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_bind_tb, "field 'tvTestBindTb' and method 'onViewClicked'");
    target.tvTestBindTb = Utils.castView(view, R.id.tv_test_bind_tb, "field 'tvTestBindTb'", TextView.class);
    tvTestBindTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_bind_wx, "field 'tvTestBindWx' and method 'onViewClicked'");
    target.tvTestBindWx = Utils.castView(view, R.id.tv_test_bind_wx, "field 'tvTestBindWx'", TextView.class);
    tvTestBindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTestInfo = Utils.findRequiredViewAsType(source, R.id.ll_test_info, "field 'llTestInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_test_follow_gongzhonghao, "field 'tvTestFollowGongzhonghao' and method 'onViewClicked'");
    target.tvTestFollowGongzhonghao = Utils.castView(view, R.id.tv_test_follow_gongzhonghao, "field 'tvTestFollowGongzhonghao'", TextView.class);
    tvTestFollowGongzhonghaoView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personData = null;
    target.infoMobileContainer = null;
    target.info_mobile = null;
    target.infoCacheContainer = null;
    target.info_cache = null;
    target.infoSearchContainer = null;
    target.infoAboutContainer = null;
    target.infoShareContainer = null;
    target.iv_return = null;
    target.llExit = null;
    target.infoSexContainer = null;
    target.info_sex = null;
    target.infoNicknameContainer = null;
    target.info_nickname = null;
    target.infoVersionContainer = null;
    target.info_version = null;
    target.rl_contact_us = null;
    target.tvTestBindTb = null;
    target.tvTestBindWx = null;
    target.llTestInfo = null;
    target.tvTestFollowGongzhonghao = null;

    personDataView.setOnClickListener(null);
    personDataView = null;
    infoMobileContainerView.setOnClickListener(null);
    infoMobileContainerView = null;
    infoCacheContainerView.setOnClickListener(null);
    infoCacheContainerView = null;
    infoSearchContainerView.setOnClickListener(null);
    infoSearchContainerView = null;
    infoAboutContainerView.setOnClickListener(null);
    infoAboutContainerView = null;
    infoShareContainerView.setOnClickListener(null);
    infoShareContainerView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llExitView.setOnClickListener(null);
    llExitView = null;
    infoSexContainerView.setOnClickListener(null);
    infoSexContainerView = null;
    infoNicknameContainerView.setOnClickListener(null);
    infoNicknameContainerView = null;
    infoVersionContainerView.setOnClickListener(null);
    infoVersionContainerView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    tvTestBindTbView.setOnClickListener(null);
    tvTestBindTbView = null;
    tvTestBindWxView.setOnClickListener(null);
    tvTestBindWxView = null;
    tvTestFollowGongzhonghaoView.setOnClickListener(null);
    tvTestFollowGongzhonghaoView = null;
  }
}
