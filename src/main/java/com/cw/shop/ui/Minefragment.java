/*
 * Drives the account screen: it shows the cached user's profile, money figures and a seven-day
 * sign-in strip, and routes taps on its rows, grid and banner to other activities, sending
 * logged-out users to login first for most of them. Data flows one way: the presenter fetches user
 * info, the result is written into the UserInfoClass singleton, and setUserInfo redraws every view
 * from that singleton, calling initSignData to rebuild the strip from signCount. Sign-in, invite
 * binding, login and logout all end by refetching user info or clearing the singleton, so each
 * lands on that same redraw path. initSignData relies on items holding seven beans and on adapter
 * existing, both set up in initView.
 */
package com.cw.shop.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.bean.DeviceProperty;
import com.cw.common.bean.TitleOrDescribeBean;
import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.ui.LuckyRollActivity;
import com.cw.common.ui.witget.DialogEditSureCancel;
import com.cw.common.ui.witget.LocalImageLoader;
import com.cw.common.util.NumUtil;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.MineTopColumAdapter;
import com.cw.shop.adapter.SignInProvider;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.mine.contract.MineContract;
import com.cw.shop.mvp.mine.presenter.MinePresenter;
import com.cw.shop.utils.LoginUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as its own login and logout listener, so each LoginUtil.login(mActivity, this) call below
 * reports back through the onThird* methods at the end.
 */
public class Minefragment extends BaseMvpFragment<MineContract.Presenter> implements MineContract.View, LoginUtil.LoginListener, LoginUtil.LogoutListener {

    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.im_setting)
    ImageView imSetting;
    @BindView(R.id.tv_incoming)
    TextView tvIncoming;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.ll_sum_account)
    LinearLayout llSumAccount;
    @BindView(R.id.ll_entering_account)
    LinearLayout llEnteringAccount;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.gv_top_column)
    GridView gvTopColumn;
    @BindView(R.id.iv_rotate_wheel)
    ImageView ivRotateWheel;
    @BindView(R.id.ll_rotate_wheel)
    LinearLayout llRotateWheel;
    @BindView(R.id.iv_rush_purchase)
    ImageView ivRushPurchase;
    @BindView(R.id.rush_purchase)
    LinearLayout rushPurchase;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_messagee)
    LinearLayout llMessagee;
    @BindView(R.id.ll_preferential_collection)
    LinearLayout llPreferentialCollection;
    @BindView(R.id.ll_commodity_concern)
    LinearLayout llCommodityConcern;
    @BindView(R.id.ll_novice_course)
    LinearLayout llNoviceCourse;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;
    @BindView(R.id.bn_banner)
    Banner bnBanner;
    @BindView(R.id.ll_browse_footprints)
    LinearLayout llBrowseFootprints;
    @BindView(R.id.tv_sign_count)
    TextView tvSignCount;
    @BindView(R.id.ll_sign_info)
    LinearLayout llSignInfo;
    @BindView(R.id.ll_unsign_hint)
    LinearLayout llUnsignHint;
    @BindView(R.id.tv_sign_button)
    TextView tvSignButton;

    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * Day numbers shown in the strip, one per column; initSignData rewrites them in place when the
     * streak passes seven, so they are not fixed to 1 to 7.
     */
    private int[] mSignDay = new int[]{1, 2, 3, 4, 5, 6, 7};
    /**
     * Backing list shared with the adapter; initSignData reads entries by index and casts them to
     * TitleOrDescribeBean, so it must keep exactly one such bean per entry of mSignDay.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    @BindView(R.id.sign_in)
    RecyclerView signIn;

    @Override
    protected MineContract.Presenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // on...Success and on...Fail callbacks below.
        return new MinePresenter(this);
    }

    @Override
    protected void initView() {

        // Runs while signCount is still 0, so every day starts unselected and each bean gets
        // position -1; the real streak is applied later by initSignData.
        for (int i = 0; i < mSignDay.length; i++) {
            TitleOrDescribeBean dayBean = new TitleOrDescribeBean();
            dayBean.setTitle(mSignDay[i] + "");
            dayBean.setPosition(signCount - 1);
            if (i < signCount) {
                dayBean.setSelected(true);
            }

            items.add(dayBean);

        }

        adapter = new MultiTypeAdapter(items);
        adapter.register(TitleOrDescribeBean.class, new SignInProvider());
        // A span count equal to mSignDay.length puts all seven days on a single row.
        signIn.setLayoutManager(new GridLayoutManager(mActivity, mSignDay.length));
        signIn.setNestedScrollingEnabled(false);
        signIn.setAdapter(adapter);

        StatusBarUtil.setPaddingSmart(mActivity, rl_top);


        // Banner height is a quarter of the screen width, e.g. a 1080-pixel-wide screen gives 270.
        ViewUtil.setSize(bnBanner, ViewGroup.LayoutParams.MATCH_PARENT, DeviceProperty.getInstance().screenWidth / 4);


    }


    @Override
    protected void initDate() {

        // Draws from the cached singleton at once, before any network data arrives.
        setUserInfo();
        List<String> txts = new ArrayList<>();
        txts.add("我的订单");
        txts.add("购物红包");
        txts.add("邀请领现金");
        txts.add("优惠券");
        MineTopColumAdapter adapter = new MineTopColumAdapter(txts);
        adapter.setItemClickListener(new MineTopColumAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Login is checked at tap time, so the grid works after login without rebuilding;
                // a logged-out tap only opens login and the chosen entry is not opened afterwards.
                if (!UserInfoClass.getInstance().isLogin()) {
                    LoginUtil.login(mActivity, Minefragment.this);
                } else {

                    switch (position) {
                        case 0:
                            MyOrdersActivity.start(mActivity);
                            break;

                        case 1:
                            RedPacketActivity.start(mActivity);
                            break;

                        case 2:
                            RecommendActivity.start(mActivity);
                            break;

                        case 3:
                            // ChannelActivity serves three entries on this screen, told apart by
                            // the int argument 1, 2 or 3.
                            ChannelActivity.start(mActivity, 3);
                            break;


                    }


                }
            }
        });
        gvTopColumn.setAdapter(adapter);


        List<String> contentList = new ArrayList<>();
        contentList.add(String.valueOf(R.mipmap.banner1));
        contentList.add(String.valueOf(R.mipmap.banner2));

        // start() followed by stopAutoPlay() leaves the two local images showing without advancing
        // by themselves; the 5000 ms delay only matters if auto play is resumed.
        bnBanner.setImages(Arrays.asList(R.mipmap.banner1, R.mipmap.banner2))
                .setImageLoader(new LocalImageLoader())
                .setDelayTime(5000)
                .start()
                .stopAutoPlay();

        bnBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions follow the order of the image list above: 0 is the first banner, 1 the
                // second.
                switch (position) {
                    case 0:
                        EntrantPreferentialActivity.start(mActivity);
                        break;
                    case 1:
                        RecommendActivity.start(mActivity);
                        break;

                }

            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.frament_mine;
    }


    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (tvName == null) return;//如果没初始化就不做

        // Shows cached data first, then asks the server for fresh data only when logged in; a
        // logged-out resume sends no request.
        setUserInfo();
        if (UserInfoClass.getInstance().isLogin()) {
            mvpPresenter.getUserInfo();
        }
    }


    @OnClick({R.id.ll_commodity_concern,R.id.rush_purchase, R.id.rl_user_info, R.id.ll_enter_invide_code, R.id.ll_messagee, R.id.im_setting, R.id.tv_sign_button, R.id.ll_balance, R.id.ll_gold_coin, R.id.ll_recharge, R.id.ll_rotate_wheel, R.id.ll_preferential_collection, R.id.ll_novice_course, R.id.ll_help_center, R.id.ll_browse_footprints, R.id.iv_rush_purchase, R.id.ll_sum_account, R.id.ll_entering_account, R.id.iv_rotate_wheel, R.id.btn_exit})
    public void onViewClicked(View view) {
        // Settings, rush purchase, recharge, lucky roll, course and help center open without a
        // login check; every other entry here is gated, and the exit button does nothing when
        // logged out.
        switch (view.getId()) {
            case R.id.rl_user_info:
                if (!UserInfoClass.getInstance().isLogin()) {
                    LoginUtil.login(mActivity, this);
                } else {
                    PersonDateActivity.start(mActivity);
                }

                break;
            case R.id.im_setting:
                SettingActivity.start(mActivity);
                break;
            case R.id.ll_rotate_wheel:
            case R.id.iv_rotate_wheel:
                if (UserInfoClass.getInstance().isLogin()) {
                    GoodsListActivity.start(mActivity, true);
                } else LoginUtil.login(mActivity, this);

                break;

            case R.id.iv_rush_purchase:
            case R.id.rush_purchase:
                RushPurchaseActivity.start(mActivity);
                break;

            case R.id.ll_balance:
            case R.id.ll_entering_account:
            case R.id.ll_sum_account:
                if (UserInfoClass.getInstance().isLogin()) {
                    PurseActivity.start(mActivity);
                } else LoginUtil.login(mActivity, this);

                break;

            case R.id.ll_recharge:
                RechargeActivity.start(mActivity);
                break;

            case R.id.ll_browse_footprints:
                if (UserInfoClass.getInstance().isLogin()) {
                    BrowseActivity.start(mActivity);
                } else LoginUtil.login(mActivity, this);
                break;

            case R.id.ll_messagee:
                if (UserInfoClass.getInstance().isLogin()) {
                    MessageActivity.start(mActivity);
                } else LoginUtil.login(mActivity, this);
                break;

            case R.id.ll_enter_invide_code:
                if (UserInfoClass.getInstance().isLogin()) {
                    DialogEditSureCancel dialog = new DialogEditSureCancel(mActivity, "请输入邀请人ID", "绑定后将不可修改，请仔细检查ID是否正确", new DialogEditSureCancel.Listener() {
                        @Override
                        public void confirm(String msg) {
                            UserInfoClass u = UserInfoClass.getInstance();
                            // Empty input only shows a toast and sends nothing.
                            if (!TextUtils.isEmpty(msg)) {

                                try {
                                    // referrerId is a field rather than a local because
                                    // onAddInviteSuccess needs the same value once the server
                                    // answers.
                                    referrerId = Long.parseLong(msg);
                                } catch (NumberFormatException e) {
                                    //转换错误: sent as 0, which the server refuses
                                    referrerId = 0;
                                }
                                // Checked before sending, so an attempt to bind one's own id never
                                // reaches the presenter.
                                if (referrerId == UserInfoClass.getInstance().getId()) {
                                    ToastUtils.showShort("推荐人ID不能为自己ID");
                                    return;
                                }
                                // The singleton is changed before the request so addInvite can
                                // send it; the value stays until success writes it again or
                                // failure resets it to 0.
                                u.setReferrerId(referrerId);

                                mvpPresenter.addInvite(u);


                            } else {
                                ToastUtils.showShort("请输入邀请人ID");
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.show();


                } else LoginUtil.login(mActivity, this);
                break;

            case R.id.ll_gold_coin:
                LuckyRollActivity.start(mActivity);
                break;
            case R.id.ll_preferential_collection:
                if (UserInfoClass.getInstance().isLogin()) {
                    ChannelActivity.start(mActivity, 1);
                } else LoginUtil.login(mActivity, this);

                break;

            case R.id.ll_commodity_concern:
                if (UserInfoClass.getInstance().isLogin()) {
                    ChannelActivity.start(mActivity, 2);
                } else LoginUtil.login(mActivity, this);

                break;

            case R.id.ll_novice_course:
                CourseActivity.start(mActivity);
                break;

            case R.id.ll_help_center:
                HelperActivity.start(mActivity);
                break;

            case R.id.tv_sign_button:
                if (UserInfoClass.getInstance().isLogin()) {
                    // Streaks past seven go on (the strip slides, see initSignData); the server
                    // refuses a second sign-in on one day.
                    mvpPresenter.signIn();
                } else LoginUtil.login(mActivity, this);
                break;
            case R.id.btn_exit:
                if (UserInfoClass.getInstance().isLogin()) {
                    LoginUtil.logout(this);
                }

                break;


        }
    }

    @Override
    public void onAddInviteSuccess(BaseResultBean resultBean) {
        UserInfoClass u = UserInfoClass.getInstance();
        // Writes the kept id again, then update(u) hands the singleton to itself; hiding the entry
        // row matches setUserInfo, which hides it whenever a referrer id is set.
        u.setReferrerId(referrerId);
        UserInfoClass.getInstance().update(u);
        llEnterInvideCode.setVisibility(View.GONE);
        ToastUtils.showShort("填写成功");
    }

    private long referrerId;

    @Override
    public void onAddInviteFail(String errorMsg) {
        ToastUtils.showShort("填写失败 " + errorMsg);
        // the refused id does not stay in the user info
        UserInfoClass.getInstance().setReferrerId(0L);
    }

    @Override
    public void onSignInSuccess(BaseResultBean bean) {
        // Refetches so onGetUserInfoResult redraws the count, strip and button from the server's
        // values.
        mvpPresenter.getUserInfo();
    }

    @Override
    public void onSignInFail(String errorMsg) {
        // Only a toast; the strip and button keep their current state.
        ToastUtils.showShort("签到失败 " + errorMsg);
    }

    @Override
    public void onUpdateUserInfoSuccess(UserInfoBean userInfoBean) {

        // Stores the returned user, then redraws all views from the singleton.
        UserInfoClass.getInstance().update(userInfoBean.getUserInfo());
        setUserInfo();
    }

    @Override
    public void onUpdateUserInfoFail(String errorMsg) {
        ToastUtils.showShort("修改失败 " + errorMsg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetUserInfoResult(UserInfoBean userInfoBean) {
        // An id of 0 is treated as no user and the response is ignored, leaving cached data and
        // signCount as they were.
        if (userInfoBean.getUserInfo().getId() != 0) {

            UserInfoClass.getInstance().update(userInfoBean.getUserInfo());
            // setUserInfo already calls initSignData, but with the old signCount; the second call
            // after assigning the new count is what shows it, e.g. a count going from 3 to 5 draws
            // 3 first, then 5.
            setUserInfo();
            signCount = userInfoBean.getRuleInfo().getSignContinue();
            initSignData();
        }


    }

    /**
     * A failed fetch leaves the screen showing whatever the singleton already held.
     */
    @Override
    public void onGetUserInfoFail(String errorMsg) {

    }

    private void initSignData() {
        // Logged out forces 0, so no day is selected and the counter reads 0.
        if (!UserInfoClass.getInstance().isLogin()) signCount = 0;
        // Rebuilt also when a broken streak brings a slid window back to days 1 to 7.
        if (signCount > 7 || mSignDay[0] != 1) {
            for (int i = 0; i < mSignDay.length; i++) {
                // Offset is signCount - 4 past seven: count 10 gives offset 6 and days 7 to 13,
                // putting the current day fourth; count 8 gives days 5 to 11; at 7 or less the
                // offset is 0 and days are 1 to 7.
                mSignDay[i] = (signCount > 7 ? signCount - 4 : 0) + i + 1;

            }
            items.clear();

            for (int i = 0; i < mSignDay.length; i++) {
                TitleOrDescribeBean dayBean = new TitleOrDescribeBean();
                dayBean.setTitle(mSignDay[i] + "");
                dayBean.setPosition(signCount - 1);
                // These index-based selections are overwritten by the loop below, which compares
                // day numbers instead.
                if (i < signCount) {
                    dayBean.setSelected(true);
                }

                items.add(dayBean);

            }
        }

        // Selects by day number, so with days 7 to 13 and count 10 the days 7 to 10 are selected;
        // every bean also gets position signCount - 1, here 9.
        for (int i = 0; i < mSignDay.length; i++) {
            ((TitleOrDescribeBean) items.get(i)).setPosition(signCount - 1);
            if (mSignDay[i] <= signCount) {
                ((TitleOrDescribeBean) items.get(i)).setSelected(true);
            } else {
                ((TitleOrDescribeBean) items.get(i)).setSelected(false);

            }
        }
        // Beans were changed in place, so the adapter has to be told to rebind all rows.
        adapter.notifyDataSetChanged();
        tvSignCount.setText(signCount + "");
        // isSignType() == 1 marks today as signed: grey, disabled and labelled as done; any other
        // value gives an orange, enabled button.
        tvSignButton.setBackgroundResource(UserInfoClass.getInstance().isSignType() == 1 ? R.drawable.round_gray_ddd : R.drawable.round_oringe);
        tvSignButton.setEnabled(!(UserInfoClass.getInstance().isSignType() == 1));
        tvSignButton.setText(UserInfoClass.getInstance().isSignType() == 1 ? "已签到" : "签到");
    }

    /**
     * Consecutive sign-in days from the last user info response; 0 until one arrives and whenever
     * the user is logged out.
     */
    private int signCount = 0;

    private void setUserInfo() {
        // Runs first so the logged-out branch below can override the button text, background and
        // enabled state that initSignData set.
        initSignData();
        UserInfoClass u = UserInfoClass.getInstance();
        if (u.isLogin()) {
            tvName.setText(u.getNickname());
            tvId.setText("ID:" + u.getId());
            Glide.with(mActivity).load(u.getAvatar()).into(imHead);
            tvCoin.setText(u.getPoint() + "");
            // Amounts are stored in hundredths and divided by 100 before formatting, e.g. a stored
            // 1234 becomes 12.34.
            tvBalance.setText(NumUtil.get2Float(u.getBalance() / 100.00f) + "");
            tvIncoming.setText(NumUtil.get2Float(u.getIncoming() / 100.00f) + "");
            tvTotalIncome.setText(NumUtil.get2Float(u.getTotalIncome() / 100.00f) + "");

            // Both null and 0 mean no referrer is bound yet, so the invite entry row is shown.
            if (u.getReferrerId() == null || u.getReferrerId() == 0) {
                llEnterInvideCode.setVisibility(View.VISIBLE);
            } else {
                llEnterInvideCode.setVisibility(View.GONE);
            }

            llSignInfo.setVisibility(View.VISIBLE);
            llUnsignHint.setVisibility(View.GONE);
            tvSignButton.setText(u.isSignType() == 1 ? "已签到" : "签到");
        } else {
            // Logged-out state shows placeholders and zeros so no figures from a previous user
            // remain.
            tvName.setText("请先登录");
            tvId.setText("");
            Glide.with(mActivity).load(R.mipmap.ic_launcher).into(imHead);
            tvCoin.setText("0");
            tvBalance.setText("0");
            tvIncoming.setText("0");
            tvTotalIncome.setText("0");
            llEnterInvideCode.setVisibility(View.VISIBLE);
            llSignInfo.setVisibility(View.GONE);
            llUnsignHint.setVisibility(View.VISIBLE);
            tvSignButton.setText("登录签到");
            tvSignButton.setBackgroundResource(R.drawable.round_oringe);
            tvSignButton.setEnabled(true);
            llEnterInvideCode.setVisibility(View.GONE);
        }
    }

    private void removeUserInfo() {
        // Clears the singleton, then redraws; since the user now counts as logged out,
        // initSignData resets signCount to 0.
        UserInfoClass.getInstance().clear();
        setUserInfo();
    }

    /**
     * Bound like the other views though declared here; setUserInfo and onAddInviteSuccess toggle
     * its visibility.
     */
    @BindView(R.id.ll_enter_invide_code)
    LinearLayout llEnterInvideCode;

    @Override
    public void onThirdLoginSuccess(int type, UserInfoBean userInfoBean) {
        // Requires the host activity to be MainActivity, as the cast fails otherwise; after
        // notifying it, getUserInfo refreshes this screen through onGetUserInfoResult.
        ToastUtils.showShort("登录成功");
        ((MainActivity) mActivity).onLoginSuccess();
        //登录成功刷新
        mvpPresenter.getUserInfo();
    }


    @Override
    public void onThirdLoginFail(String errorMsg) {
        ToastUtils.showShort("登录失败 " + errorMsg);
    }

    @Override
    public void onThirdLoginCancel() {
        ToastUtils.showShort("取消登录");
    }


    @Override
    public void onThirdLogoutSuccess(int type) {
        ToastUtils.showLong("退出成功");
        // Local data is cleared only after a successful logout; on failure the user stays logged
        // in here.
        removeUserInfo();
    }

    @Override
    public void onThirdLogoutFail(String errorMsg) {
        // Shows the error text as given, with no prefix.
        ToastUtils.showShort(errorMsg);
    }


}
