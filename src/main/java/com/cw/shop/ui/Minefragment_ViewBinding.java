package com.cw.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cw.shop.R;
import com.youth.banner.Banner;

/**
 * Binds Minefragment's views from the inflated frament_mine root. Every listed click target routes
 * to onViewClicked.
 */
public class Minefragment_ViewBinding implements Unbinder {
  private Minefragment target;

  private View rlUserInfoView;

  private View imSettingView;

  private View llSumAccountView;

  private View llEnteringAccountView;

  private View llBalanceView;

  private View llRechargeView;

  private View ivRotateWheelView;

  private View llRotateWheelView;

  private View ivRushPurchaseView;

  private View rushPurchaseView;

  private View llMessageeView;

  private View llPreferentialCollectionView;

  private View llCommodityConcernView;

  private View llNoviceCourseView;

  private View llHelpCenterView;

  private View llBrowseFootprintsView;

  private View tvSignButtonView;

  private View btnExitView;

  private View llEnterInvideCodeView;

  private View llGoldCoinView;

  @UiThread
  public Minefragment_ViewBinding(final Minefragment target, View source) {
    this.target = target;

    View view;
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_setting, "field 'imSetting' and method 'onViewClicked'");
    target.imSetting = Utils.castView(view, R.id.im_setting, "field 'imSetting'", ImageView.class);
    imSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'tvIncoming'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sum_account, "field 'llSumAccount' and method 'onViewClicked'");
    target.llSumAccount = Utils.castView(view, R.id.ll_sum_account, "field 'llSumAccount'", LinearLayout.class);
    llSumAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_entering_account, "field 'llEnteringAccount' and method 'onViewClicked'");
    target.llEnteringAccount = Utils.castView(view, R.id.ll_entering_account, "field 'llEnteringAccount'", LinearLayout.class);
    llEnteringAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    llRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvTopColumn = Utils.findRequiredViewAsType(source, R.id.gv_top_column, "field 'gvTopColumn'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_rotate_wheel, "field 'ivRotateWheel' and method 'onViewClicked'");
    target.ivRotateWheel = Utils.castView(view, R.id.iv_rotate_wheel, "field 'ivRotateWheel'", ImageView.class);
    ivRotateWheelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rotate_wheel, "field 'llRotateWheel' and method 'onViewClicked'");
    target.llRotateWheel = Utils.castView(view, R.id.ll_rotate_wheel, "field 'llRotateWheel'", LinearLayout.class);
    llRotateWheelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rush_purchase, "field 'ivRushPurchase' and method 'onViewClicked'");
    target.ivRushPurchase = Utils.castView(view, R.id.iv_rush_purchase, "field 'ivRushPurchase'", ImageView.class);
    ivRushPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rush_purchase, "field 'rushPurchase' and method 'onViewClicked'");
    target.rushPurchase = Utils.castView(view, R.id.rush_purchase, "field 'rushPurchase'", LinearLayout.class);
    rushPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_messagee, "field 'llMessagee' and method 'onViewClicked'");
    target.llMessagee = Utils.castView(view, R.id.ll_messagee, "field 'llMessagee'", LinearLayout.class);
    llMessageeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_preferential_collection, "field 'llPreferentialCollection' and method 'onViewClicked'");
    target.llPreferentialCollection = Utils.castView(view, R.id.ll_preferential_collection, "field 'llPreferentialCollection'", LinearLayout.class);
    llPreferentialCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commodity_concern, "field 'llCommodityConcern' and method 'onViewClicked'");
    target.llCommodityConcern = Utils.castView(view, R.id.ll_commodity_concern, "field 'llCommodityConcern'", LinearLayout.class);
    llCommodityConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novice_course, "field 'llNoviceCourse' and method 'onViewClicked'");
    target.llNoviceCourse = Utils.castView(view, R.id.ll_novice_course, "field 'llNoviceCourse'", LinearLayout.class);
    llNoviceCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "field 'llHelpCenter' and method 'onViewClicked'");
    target.llHelpCenter = Utils.castView(view, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    llHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bnBanner = Utils.findRequiredViewAsType(source, R.id.bn_banner, "field 'bnBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_browse_footprints, "field 'llBrowseFootprints' and method 'onViewClicked'");
    target.llBrowseFootprints = Utils.castView(view, R.id.ll_browse_footprints, "field 'llBrowseFootprints'", LinearLayout.class);
    llBrowseFootprintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tvSignCount'", TextView.class);
    target.llSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'llSignInfo'", LinearLayout.class);
    target.llUnsignHint = Utils.findRequiredViewAsType(source, R.id.ll_unsign_hint, "field 'llUnsignHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_button, "field 'tvSignButton' and method 'onViewClicked'");
    target.tvSignButton = Utils.castView(view, R.id.tv_sign_button, "field 'tvSignButton'", TextView.class);
    tvSignButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_enter_invide_code, "field 'llEnterInvideCode' and method 'onViewClicked'");
    target.llEnterInvideCode = Utils.castView(view, R.id.ll_enter_invide_code, "field 'llEnterInvideCode'", LinearLayout.class);
    llEnterInvideCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold_coin, "method 'onViewClicked'");
    llGoldCoinView = view;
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
    Minefragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imHead = null;
    target.tvName = null;
    target.tvId = null;
    target.rlUserInfo = null;
    target.imSetting = null;
    target.tvIncoming = null;
    target.tvTotalIncome = null;
    target.llSumAccount = null;
    target.llEnteringAccount = null;
    target.tvCoin = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.llRecharge = null;
    target.gvTopColumn = null;
    target.ivRotateWheel = null;
    target.llRotateWheel = null;
    target.ivRushPurchase = null;
    target.rushPurchase = null;
    target.ivMessage = null;
    target.llMessagee = null;
    target.llPreferentialCollection = null;
    target.llCommodityConcern = null;
    target.llNoviceCourse = null;
    target.llHelpCenter = null;
    target.bnBanner = null;
    target.llBrowseFootprints = null;
    target.tvSignCount = null;
    target.llSignInfo = null;
    target.llUnsignHint = null;
    target.tvSignButton = null;
    target.btnExit = null;
    target.rl_top = null;
    target.signIn = null;
    target.llEnterInvideCode = null;

    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    imSettingView.setOnClickListener(null);
    imSettingView = null;
    llSumAccountView.setOnClickListener(null);
    llSumAccountView = null;
    llEnteringAccountView.setOnClickListener(null);
    llEnteringAccountView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llRechargeView.setOnClickListener(null);
    llRechargeView = null;
    ivRotateWheelView.setOnClickListener(null);
    ivRotateWheelView = null;
    llRotateWheelView.setOnClickListener(null);
    llRotateWheelView = null;
    ivRushPurchaseView.setOnClickListener(null);
    ivRushPurchaseView = null;
    rushPurchaseView.setOnClickListener(null);
    rushPurchaseView = null;
    llMessageeView.setOnClickListener(null);
    llMessageeView = null;
    llPreferentialCollectionView.setOnClickListener(null);
    llPreferentialCollectionView = null;
    llCommodityConcernView.setOnClickListener(null);
    llCommodityConcernView = null;
    llNoviceCourseView.setOnClickListener(null);
    llNoviceCourseView = null;
    llHelpCenterView.setOnClickListener(null);
    llHelpCenterView = null;
    llBrowseFootprintsView.setOnClickListener(null);
    llBrowseFootprintsView = null;
    tvSignButtonView.setOnClickListener(null);
    tvSignButtonView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    llEnterInvideCodeView.setOnClickListener(null);
    llEnterInvideCodeView = null;
    llGoldCoinView.setOnClickListener(null);
    llGoldCoinView = null;
  }
}
