/*
 * Shows rush-purchase time slots as tabs over a ViewPager and offers sharing. initView asks the
 * presenter for the slot list. The result builds one page fragment, title and tab entry per slot,
 * then wires the tabs and the pager to follow each other. Sharing runs as a chain: the dialog
 * picks the platform, permissions are requested, the user logs in if needed, the presenter fetches
 * share data, and its callback posts a web share. onActivityResult passes results on to the Umeng
 * share API.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.ShareDialog;
import com.cw.common.util.PermissionUtils;
import com.cw.common.util.ShareUtils;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.bean.net.RushPurchaseListBean;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.net.timeQgList;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.rushpurchase.contract.RushPurchaseActivityContract;
import com.cw.shop.mvp.rushpurchase.presenter.RushPurchaseActivityPresenter;
import com.cw.shop.utils.DateUtils;
import com.cw.shop.utils.LoginUtil;
import com.flyco.tablayout.MCommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class RushPurchaseActivity extends BaseMvpActivity<RushPurchaseActivityPresenter> implements RushPurchaseActivityContract.View {
    @BindView(R.id.tab_1_yuan)
    MCommonTabLayout tab1Yuan;
    @BindView(R.id.vp_1_yuan)
    ViewPager vp1Yuan;
    @BindView(R.id.title)
    TextView title;

    private ShareDialog mShareDialog = new ShareDialog();
    /**
     * Platform used by the next share; set by the share dialog and kept between shares.
     */
    private SHARE_MEDIA mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;

    /**
     * m1YuanTimes, m1YuanFragments and m1YuanTabEntities are filled in one loop and stay
     * index-aligned, so the pager and the tab layout show the same slot at the same index.
     */
    private final List<String> m1YuanTimes = new ArrayList<>();
    private ArrayList<Fragment> m1YuanFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> m1YuanTabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_rush_purchase;
    }

    @Override
    protected RushPurchaseActivityPresenter createPresenter() {
        return new RushPurchaseActivityPresenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        // Sets the title and starts the only data request; the tabs are built later in
        // onRushCategoryListResult.
        title.setText("1元大抢购");
        mvpPresenter.getRushCategoryList();
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onRushCategoryListResult(RushPurchaseListBean rushPurchaseListBean) {
        // Each slot is serialized back to JSON for its fragment's arguments, and its tab label is
        // the slot title plus the status text from getStatus; tabs carry no icons (0, 0).
        for (int i = 0; i < rushPurchaseListBean.getQgCategoryList().size(); ++i) {
            Gson gson = new Gson();
            RushPurchaseListFragment rushPurchaseListFragment = RushPurchaseListFragment.getInstance(i, gson.toJson(rushPurchaseListBean.getQgCategoryList().get(i)), true);
            m1YuanFragments.add(rushPurchaseListFragment);
            m1YuanTimes.add(rushPurchaseListBean.getQgCategoryList().get(i).getTitle());
            TabEntity tabEntity = new TabEntity(rushPurchaseListBean.getQgCategoryList().get(i).getTitle() + " " + getStatus(rushPurchaseListBean.getQgCategoryList().get(i)), 0, 0);
            m1YuanTabEntities.add(tabEntity);
        }
        // The adapter is set only after every fragment is collected, because getCount reads the
        // list size.
        vp1Yuan.setAdapter(new M1YuanPagerAdapter(getSupportFragmentManager()));

        tab1Yuan.setTabData(m1YuanTabEntities);
        // Tab and pager update each other; the inequality checks skip a set when the other side
        // already shows that position, so a change does not echo back.
        tab1Yuan.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (vp1Yuan.getCurrentItem() != position) {
                    vp1Yuan.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vp1Yuan.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tab1Yuan.getCurrentTab() != position) {
                    tab1Yuan.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps every page alive so switching tabs never recreates a slot's fragment; with 4 slots
        // the limit is 4.
        vp1Yuan.setOffscreenPageLimit(m1YuanTimes.size());
    }

    /**
     * Returns the live label when the current time lies between the slot's start and end, both
     * bounds included, and the upcoming label otherwise. The current time is first formatted as an
     * HH:mm:ss string and then converted the same way as the slot times, so all three numbers come
     * from one conversion.
     */
    private String getStatus(@NonNull timeQgList timeQgList) {
        long now = Long.parseLong(DateUtils.dateToStamp(DateUtils.stampToDate(System.currentTimeMillis(), "HH:mm:ss"), "HH:mm:ss"));
        long startTime = Long.parseLong(DateUtils.dateToStamp(timeQgList.getStartTime(), "HH:mm:ss"));
        long endTime = Long.parseLong(DateUtils.dateToStamp(timeQgList.getEndTime(), "HH:mm:ss"));
        if (now >= startTime && now <= endTime) {
            return "抢购中";
        } else {
            return "即将开场";
        }
    }

    /**
     * Tab entry for the flyco tab layout; it returns the title and icon ids exactly as given.
     */
    class TabEntity implements CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

    /**
     * Serves pages and titles by index straight from the activity's lists.
     */
    private class M1YuanPagerAdapter extends FragmentPagerAdapter {
        public M1YuanPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return m1YuanFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return m1YuanTimes.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return m1YuanFragments.get(position);
        }
    }

    @Override
    public void onRushCategoryListFail(String message) {
        ToastUtils.showShort(message);
        // Failure leaves the screen on the retry view; the retry click switches back to content
        // and requests the slots again.
        mStateView.showRetry();
    }

    @Override
    protected void onRetryViewClick() {
        mStateView.showContent();
        mvpPresenter.getRushCategoryList();
    }

    @OnClick({R.id.iv_return, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
                ShareBean shareBean = new ShareBean();
                mShareDialog.setShareListener(new ShareDialog.ShareListener() {
                    @Override
                    public void confirmAction(int position) {
                        // Dialog position 0 selects WEIXIN_CIRCLE and 1 selects WEIXIN; any other
                        // position keeps the previous platform and still shares.
                        switch (position) {
                            case 0:
                                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE;
                                break;
                            case 1:
                                mSHARE_MEDIA = SHARE_MEDIA.WEIXIN;
                                break;
                            default:
                                break;
                        }
                        share();
                    }
                }).show(getSupportFragmentManager());
                break;
        }
    }

    private void share() {
        // Permissions are requested before every share. On grant, a logged-out user goes through
        // login first, and share data is fetched only after login succeeds; a cancelled login does
        // nothing.
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.LOCATION")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (!UserInfoClass.getInstance().isLogin()) {
                            LoginUtil.login(mActivity, new LoginUtil.LoginListener() {
                                @Override
                                public void onThirdLoginSuccess(int type, UserInfoBean bean) {
                                    mvpPresenter.getShareData();
                                }

                                @Override
                                public void onThirdLoginFail(String message) {
                                    ToastUtils.showShort(message);
                                }

                                @Override
                                public void onThirdLoginCancel() {
                                }
                            });
                        } else {
                            mvpPresenter.getShareData();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils.showLong("没有权限");
                    }
                })
                .request();
    }

    @Override
    public void onGetShareDataResult(ShareBean shareBean) {
        // Shares the web page from the fetched data to the platform chosen in the dialog; the
        // success override only defers to the default handling.
        ShareUtils.getInstance().setShareListener(new ShareUtils.ShareListener() {
            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                super.onSuccess(platform);
            }
        }).shareWeb(mActivity, shareBean.getUserShare(), mSHARE_MEDIA);
    }

    @Override
    public void onGetShareDataFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, which needs them to finish a share or login started from
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes no extras, since the slots are fetched after the screen starts.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RushPurchaseActivity.class));
    }
}
