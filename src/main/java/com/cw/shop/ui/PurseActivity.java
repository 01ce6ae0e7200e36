/*
 * Shows the user's purse: balance, total income and incoming amounts read from the UserInfoClass
 * singleton (held in cents, shown in yuan), two grids of selectable withdrawal amounts and a fixed
 * rules text. Both grids share one selection index, withdrawPosition, which indexes mWithdraw and
 * mWithdrawType across both lists, with the fast-grid entries first. Pressing withdraw checks the
 * balance and a once-per-day flag locally, then asks the presenter for pending records.
 * onReviewedWithDrawResult sends the first three amounts through a sign-in streak dialog and the
 * last two straight to checkLoginOrFollow, which needs a WeChat login and a follow flag before it
 * calls userWithDraw. User info is fetched again on each onResume and after each successful
 * withdrawal.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.DialogFollowGzh;
import com.cw.common.ui.witget.DialogShowInfo;
import com.cw.common.ui.witget.DialogShowMessage;
import com.cw.common.util.NumUtil;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.DescribeProvider;
import com.cw.shop.adapter.WithdrawItemProvider;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.net.WithDrawRecordBean;
import com.cw.shop.bean.serverbean.conts.RuleTypeEnum;
import com.cw.shop.bean.serverbean.vo.RuleInfo;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.purse.contract.PurseContract;
import com.cw.shop.mvp.purse.presenter.PursePresenter;
import com.cw.shop.utils.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PurseActivity extends BaseMvpActivity<PursePresenter> implements PurseContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_sum_account)
    TextView tvSumAccount;
    @BindView(R.id.tv_entering_account)
    TextView tvEnteringAccount;
    @BindView(R.id.rl_explain)
    RecyclerView rlExplain;
    @BindView(R.id.rl_withdraw_fast)
    RecyclerView rlWithdrawFast;
    @BindView(R.id.rl_withdraw_daily)
    RecyclerView rlWithdrawDaily;
    private MultiTypeAdapter withdrawFastAdapter, withdrawDailyAdapter, explainAdapter;
    private Items withdrawFastItems = new Items();
    private Items withdrawDailyItems = new Items();
    private Items explainItems = new Items();
    /**
     * Set only by onGetUserInfoResult, so it stays null until the first user-info response;
     * onReviewedWithDrawResult stops on null before handleWithdrawClick reads it.
     */
    private RuleInfo mRuleInfo;

    /**
     * Indexed by withdrawPosition, and each entry pairs with mWithdrawType at the same index.
     */
    private int[] mWithdraw = new int[]{1, 3, 8, 30, 50};//可选提现金额（元）

    /**
     * Parallel to mWithdraw: index i decides which grid amount i is placed in and which type is
     * sent with the withdrawal. Both arrays must keep the same length, and the KuaiSuTiXian
     * entries must come first for the offset arithmetic in the click listeners to line up.
     */
    private RuleTypeEnum[] mWithdrawType = {RuleTypeEnum.KuaiSuTiXian,
            RuleTypeEnum.KuaiSuTiXian,
            RuleTypeEnum.KuaiSuTiXian,
            RuleTypeEnum.PuTongTiXian,
            RuleTypeEnum.PuTongTiXian};
    /**
     * Global index of the selected amount. Values below mWithdrawFastList.size() refer to the fast
     * grid; larger values refer to the daily grid, shifted by that size. With three fast entries,
     * daily position 1 is stored as 4.
     */
    private int withdrawPosition = 0;

    /**
     * These lists hold the same bean objects as the adapters' Items, so toggling selected here
     * changes what the grids draw after notifyDataSetChanged.
     */
    private List<TitleOrDescribeBean> mWithdrawFastList = new ArrayList<>();
    private List<TitleOrDescribeBean> mWithdrawDailyList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_purse;
    }

    @Override
    protected PursePresenter createPresenter() {
        return new PursePresenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        withdrawFastAdapter = new MultiTypeAdapter(withdrawFastItems);
        WithdrawItemProvider withdrawItemProvider = new WithdrawItemProvider();
        withdrawItemProvider.setItemClickListener(new WithdrawItemProvider.WithdrawItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The old selection may be in either grid, so it is cleared where it lives before
                // the new bean is marked. A fast-grid position is already global because the fast
                // entries come first.
                if (withdrawPosition != position) {
                    if (withdrawPosition >= mWithdrawFastList.size()) {
                        mWithdrawDailyList.get(withdrawPosition - mWithdrawFastList.size()).setSelected(false);
                    } else {
                        mWithdrawFastList.get(withdrawPosition).setSelected(false);
                    }
                    withdrawPosition = position;
                    mWithdrawFastList.get(position).setSelected(true);
                    // Both adapters are refreshed because the previous selection may have been in
                    // the other grid.
                    withdrawFastAdapter.notifyDataSetChanged();
                    withdrawDailyAdapter.notifyDataSetChanged();
                }
            }
        });
        withdrawFastAdapter.register(TitleOrDescribeBean.class, withdrawItemProvider);

        withdrawDailyAdapter = new MultiTypeAdapter(withdrawDailyItems);
        WithdrawItemProvider withdrawDailyItemProvider = new WithdrawItemProvider(2);
        withdrawDailyItemProvider.setItemClickListener(new WithdrawItemProvider.WithdrawItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Daily positions are local to their grid, so the fast list size is added before
                // comparing and storing. Tapping daily position 0 with three fast entries stores
                // 3.
                if (withdrawPosition != mWithdrawFastList.size() + position) {
                    if (withdrawPosition >= mWithdrawFastList.size()) {
                        mWithdrawDailyList.get(withdrawPosition - mWithdrawFastList.size()).setSelected(false);
                    } else {
                        mWithdrawFastList.get(withdrawPosition).setSelected(false);
                    }
                    withdrawPosition = mWithdrawFastList.size() + position;
                    mWithdrawDailyList.get(position).setSelected(true);
                    withdrawDailyAdapter.notifyDataSetChanged();
                    withdrawFastAdapter.notifyDataSetChanged();
                }
            }
        });
        withdrawDailyAdapter.register(TitleOrDescribeBean.class, withdrawDailyItemProvider);

        // Builds one bean per amount, titled with its yuan value and given the global index i, and
        // preselects index 0. Each bean is routed by its mWithdrawType entry.
        for (int i = 0; i < mWithdraw.length; i++) {
            TitleOrDescribeBean titleOrDescribeBean = new TitleOrDescribeBean();
            titleOrDescribeBean.setTitle(mWithdraw[i] + "");
            titleOrDescribeBean.setPosition(i);
            if (i == 0) {
                titleOrDescribeBean.setSelected(true);
                withdrawPosition = i;
            }

            if (mWithdrawType[i] == RuleTypeEnum.KuaiSuTiXian) {
                mWithdrawFastList.add(titleOrDescribeBean);
            } else if (mWithdrawType[i] == RuleTypeEnum.PuTongTiXian) {
                mWithdrawDailyList.add(titleOrDescribeBean);
            }
        }

        withdrawFastItems.addAll(mWithdrawFastList);
        withdrawDailyItems.addAll(mWithdrawDailyList);

        // Three columns per grid, so the three KuaiSuTiXian amounts fill one row.
        rlWithdrawFast.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlWithdrawFast.setNestedScrollingEnabled(false);
        rlWithdrawFast.setAdapter(withdrawFastAdapter);

        rlWithdrawDaily.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlWithdrawDaily.setNestedScrollingEnabled(false);
        rlWithdrawDaily.setAdapter(withdrawDailyAdapter);
    }

    @Override
    protected void initDate() {
        // The rules are one describe item, rendered by DescribeProvider in a single-column list.
        TitleOrDescribeBean explainBean = new TitleOrDescribeBean();
        String exp = "1、用户每日可以提现1次；\n" +
                "\n" +
                "2、提现将在1-3个工作日审批到账，请耐心等待；\n" +
                "\n" +
                "3、提现金额将通过微信公众号转账给您，因此您需要授权微信账号信息给优惠喵，并确保该微信账号已关注“优惠喵”微信公众号；\n" +
                "\n" +
                "4、微信到账查询：微信-我的-钱包-零钱-零钱明细，若有名称为“企业付款：优惠喵提现到账”的明细，即为成功到账；\n" +
                "\n" +
                "5、存在作弊行为的用户，优惠喵有权不予审核通过；";
        explainBean.setDescribe(exp);
        explainItems.add(explainBean);
        explainAdapter = new MultiTypeAdapter(explainItems);
        explainAdapter.register(TitleOrDescribeBean.class, new DescribeProvider());

        rlExplain.setLayoutManager(new LinearLayoutManager(mActivity));
        rlExplain.setNestedScrollingEnabled(false);

        rlExplain.setAdapter(explainAdapter);
        // Shows the cached singleton values at once; the getUserInfo call in onResume refreshes
        // them later.
        setUserInfo();
    }

    /**
     * Amounts are stored in cents, and dividing by 100.0f gives yuan. A balance of 1250 reaches
     * NumUtil.get2Float as 12.5.
     */
    private void setUserInfo() {
        UserInfoClass userInfoClass = UserInfoClass.getInstance();
        tvSumMoney.setText(NumUtil.get2Float(userInfoClass.getBalance() / 100.0f) + "");
        tvSumAccount.setText(NumUtil.get2Float(userInfoClass.getTotalIncome() / 100.0f) + "");
        tvEnteringAccount.setText(NumUtil.get2Float(userInfoClass.getIncoming() / 100.0f) + "");
    }

    @Override
    public void onGetUserInfoResult(UserInfoBean data) {
        // The rule info is kept even when the returned id is 0; only a nonzero id updates the
        // singleton and the labels.
        mRuleInfo = data.getRuleInfo();
        if (data.getUserInfo().getId() != 0) {
            UserInfoClass.getInstance().update(data.getUserInfo());
            setUserInfo();
        }
    }

    @Override
    public void onGetUserInfoFail(String error) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on each resume, so mRuleInfo and the balance labels follow changes made
        // while the screen was away.
        mvpPresenter.getUserInfo();
    }

    @Override
    public void onReviewedWithDrawResult(WithDrawRecordBean data) {
//有待审核的订单
        if (data != null && data.getUserWithDraw() != null && data.getUserWithDraw().size() > 0) {
            ToastUtils.showShort("您还有待审核的订单 暂不能提现哦");
            return;
        }
        if (mRuleInfo == null) {
            ToastUtils.showShort("发生错误 请重试");
            return;
        }
        // Indices 0 to 2 are the KuaiSuTiXian amounts and need the streak check; 3 and 4 go
        // straight to the login and follow checks. These cases must change if mWithdraw or
        // mWithdrawType change.
        switch (withdrawPosition) {
            case 0:
            case 1:
            case 2:
                handleWithdrawClick();
                break;
            case 3:
            case 4:
                checkLoginOrFollow();
                break;
        }
    }

    @Override
    public void onReviewedWithDrawFail(String error) {
        ToastUtils.showShort(error);
    }

    @OnClick({R.id.iv_return, R.id.withdraw_record, R.id.withdraw_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.withdraw_record:
                WithDrawActivity.start(mActivity);
                break;
            case R.id.withdraw_now:
                //余额以分为单位，提现金额以元为单位
                if (UserInfoClass.getInstance().getBalance() < mWithdraw[withdrawPosition] * 100) {
                    ToastUtils.showShort("您的可提现余额不足 无法进行此操作");
                    return;
                }
                // A value of 1 blocks the request with the once-per-day message, before any server
                // call.
                if (UserInfoClass.getInstance().isWithdrawType() == 1) {
                    ToastUtils.showShort("您今天已经提现过 每天只能提现一次哦。");
                    return;
                }
                // The reply arrives in onReviewedWithDrawResult or onReviewedWithDrawFail.
                mvpPresenter.reviewedWithDraw();
                break;
        }
    }

    private void handleWithdrawClick() {
        // getSignContinue8 is the default, but positions 0 to 2 each overwrite it with their own
        // requirement.
        int signInCount = mRuleInfo.getSignContinue8();
        switch (withdrawPosition) {
            case 0:
                signInCount = mRuleInfo.getSignContinue1();
                break;
            case 1:
                signInCount = mRuleInfo.getSignContinue3();
                break;
            case 2:
                signInCount = mRuleInfo.getSignContinue8();
                break;
        }

        // A streak of 0 never qualifies, even against a requirement of 0. A streak of 5 against a
        // requirement of 3 qualifies; a streak of 2 does not.
        boolean canWithdraw = mRuleInfo.getSignContinue() != 0 && mRuleInfo.getSignContinue() >= signInCount;
        if (canWithdraw) {
            String data = "连续签到<font color=\"#FF3200\">" + signInCount + "天</font>" +
                    "即可获得一次<font color=\"#FF3200\">" + mWithdraw[withdrawPosition] + "元</font>提现机会，提现后可重新获得提现机会。<Br><Br>" +
                    "（您当前有<font color=\"#FF3200\">一次" + mWithdraw[withdrawPosition] + "元</font>提现机会）";
            new DialogShowInfo(mActivity)
                    .setTitle("快速提现" + mWithdraw[withdrawPosition] + "元说明")
                    .setInfo(Html.fromHtml(data))
                    .setSureText("申请提现")
                    .setCancelText("下次再说")
                    .setClickListener(new DialogShowInfo.Listener() {
                        @Override
                        public void confirm() {
                            checkLoginOrFollow();
                        }

                        @Override
                        public void cancel() {
                        }
                    })
                    .show();
        } else {
            String isSign = UserInfoClass.getInstance().isSignType() == 1 ? "已" : "未";
            String sureText = UserInfoClass.getInstance().isSignType() == 1 ? "我知道了" : "前往签到 >";
            // Days still missing: a requirement of 8 with a streak of 5 gives 3.
            String lastSignCount = (signInCount - mRuleInfo.getSignContinue()) + "";
            String data = "再连续签到<font color=\"#FF3200\">" + lastSignCount + "天</font>" +
                    "即可获得一次<font color=\"#FF3200\">" + mWithdraw[withdrawPosition] + "元</font>提现机会，提现后可重新获得提现机会。<Br><Br>" +
                    "（您今天" + isSign + "签到，当前已连续签到<font color=\"#FF3200\">" + mRuleInfo.getSignContinue() + "天</font>）";
            new DialogShowInfo(mActivity)
                    .setTitle("快速提现" + mWithdraw[withdrawPosition] + "元说明")
                    .setInfo(Html.fromHtml(data))
                    .setSureText(sureText)
                    .setClickListener(new DialogShowInfo.Listener() {
                        @Override
                        public void confirm() {
                            // Not signed in today means the button reads as go to sign-in, and it
                            // closes this screen. Otherwise the button only dismisses the dialog.
                            if (UserInfoClass.getInstance().isSignType() != 1) {
                                PurseActivity.this.finish();
                            }
                        }

                        @Override
                        public void cancel() {
                        }
                    })
                    .show();
        }
    }


    /**
     * 检查微信登录及公众号关注状态，通过后确认提现
     */
    private void checkLoginOrFollow() {
        if (!TextUtils.isEmpty(UserInfoClass.getInstance().getWxNickName())) {//已登陆
            if (UserInfoClass.getInstance().isFollow()) {//已关注
                DialogShowInfo dialogShowInfo = new DialogShowInfo(mActivity);
                // Draws the info text with fake bold on the dialog's own text view.
                dialogShowInfo.getTvInfo().getPaint().setFakeBoldText(true);
                dialogShowInfo.setTitle("温馨提示")
                        .setInfo("申请提现后，连续签到将重置是否继续提现")
                        .setCancelText("下次再说")
                        .setSureText("确认提现")
                        .setClickListener(new DialogShowInfo.Listener() {
                            @Override
                            public void confirm() {
                                // Sends the singleton, the yuan amount and its type. The outcome
                                // arrives in onWithDrawResult or onWithDrawFail.
                                mvpPresenter.userWithDraw(UserInfoClass.getInstance(), mWithdraw[withdrawPosition], mWithdrawType[withdrawPosition]);
                            }

                            @Override
                            public void cancel() {

                            }
                        })
                        .show();

            } else {
                // Without the follow flag, only this dialog is shown and no withdrawal is
                // requested.
                new DialogFollowGzh(mActivity, "").show();
            }
        } else {
            // After a successful login the method runs again to re-check the nickname and the
            // follow flag.
            LoginUtil.weixinLogin(mActivity, new LoginUtil.LoginListener() {
                @Override
                public void onThirdLoginSuccess(int loginType, UserInfoBean wxUserInfoBean) {
                    checkLoginOrFollow();
                }

                @Override
                public void onThirdLoginFail(String error) {
                    ToastUtils.showShort(error);
                }

                @Override
                public void onThirdLoginCancel() {

                }
            });
        }
    }

    @Override
    public void onWithDrawResult(BaseResultBean data) {
        // Fetched again so the balances and flags reflect the withdrawal.
        mvpPresenter.getUserInfo();
        new DialogShowMessage(mActivity, "提现成功", "我们将于3个工作日内发放至您的微信账户，请关注微信到账情况。")
                .setListener(new DialogShowMessage.Listener() {
                    @Override
                    public void onConfirm() {

                    }
                })
                .show();
    }

    @Override
    public void onWithDrawFail(String error) {
        ToastUtils.showShort("提现失败 " + error);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PurseActivity.class));
    }
}
