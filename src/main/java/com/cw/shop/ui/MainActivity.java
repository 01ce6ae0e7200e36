package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.DialogCheckUpdate;
import com.cw.common.ui.witget.NoScrollViewPager;
import com.cw.common.util.AppUtils;
import com.cw.shop.R;
import com.cw.shop.bean.net.AppInfoBean;
import com.cw.shop.mvp.main.contract.MainContract;
import com.cw.shop.mvp.main.presenter.MainPresenter;
import com.flyco.tablayout.MCommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * Home screen with three tabs: home (0), "我要省" (1) and mine (2). On start it asks for app update
 * info and offers the update dialog when the server has a newer version.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.tab_main)
    MCommonTabLayout tabMain;

    private static final String EXTRA_TAB = "tab";

    private ShopMainFragment shopMainFragment;
    private SearchFragment searchFragment;
    private Minefragment mineFragment;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initView() {
        shopMainFragment = new ShopMainFragment();
        searchFragment = new SearchFragment();
        mineFragment = new Minefragment();
        mFragments.add(shopMainFragment);
        mFragments.add(searchFragment);
        mFragments.add(mineFragment);
        mTabEntities.add(new TabEntity("首页"));
        mTabEntities.add(new TabEntity("我要省"));
        mTabEntities.add(new TabEntity("我的"));

        // Tabs change only through the tab bar, so swiping between pages is off. All three pages
        // stay alive.
        vpMain.setNoScroll(true);
        vpMain.setOffscreenPageLimit(mFragments.size());
        vpMain.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));

        tabMain.setTabData(mTabEntities);
        tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (vpMain.getCurrentItem() != position) {
                    vpMain.setCurrentItem(position, false);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        selectTab(getIntent().getIntExtra(EXTRA_TAB, 0));
    }

    @Override
    protected void initDate() {
        mvpPresenter.getAppUpdateInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: start(ctx, tab) on a running MainActivity arrives here.
        setIntent(intent);
        selectTab(intent.getIntExtra(EXTRA_TAB, 0));
    }

    /**
     * Out-of-range values fall back to the home tab.
     */
    private void selectTab(int tab) {
        if (tab < 0 || tab >= mFragments.size()) {
            tab = 0;
        }
        tabMain.setCurrentTab(tab);
        vpMain.setCurrentItem(tab, false);
    }

    /**
     * Called by Minefragment after a third-party login; redraws the mine tab for the new user.
     */
    public void onLoginSuccess() {
        if (mineFragment != null) {
            mineFragment.onResumeLazy();
        }
    }

    @Override
    public void onGetAppUpdateInfoSuccess(AppInfoBean bean) {
        // Same rule as SettingActivity, but silent when there is nothing newer.
        if (bean.getAppInfo() == null
                || AppUtils.getAppVersionCode() >= bean.getAppInfo().getVersionCode()) {
            return;
        }
        new DialogCheckUpdate(mActivity, bean.getAppInfo()).setListener(new DialogCheckUpdate.Listener() {
            @Override
            public void onDownloadSuccess() {
            }

            @Override
            public void onDownloadError() {
            }
        }).show();
    }

    @Override
    public void onGetAppUpdateInfoFail(String errMsg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * tab: 0 home, 1 "我要省", 2 mine.
     */
    public static void start(Context context, int tab) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(EXTRA_TAB, tab);
        context.startActivity(starter);
    }

    /**
     * Text-only tab entry.
     */
    class TabEntity implements CustomTabEntity {
        public String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }

    private class MainPagerAdapter extends FragmentPagerAdapter {
        private MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
