package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.base.BaseActivity;
import com.cw.common.ui.witget.NoScrollViewPager;
import com.cw.common.util.StatusBarUtil;
import com.cw.shop.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdraw records in three tabs: all, pending and paid. Each tab is a WithDrawFragment created
 * with its tab index, which WithDrawPresenter maps to the record status.
 */
public class WithDrawActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_redpacket)
    NoScrollViewPager mViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final List<String> tabs = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("提现记录");

        tabs.add("全部");
        tabs.add("审核中");
        tabs.add("已到账");
        for (int i = 0; i < tabs.size(); i++) {
            mFragments.add(WithDrawFragment.getInstance(i));
        }
        mViewPager.setNoScroll(false);
        mViewPager.setOffscreenPageLimit(tabs.size());
        mViewPager.setAdapter(new WithDrawPagerAdapter(getSupportFragmentManager()));
        // Must follow setAdapter: the tab layout reads the titles from the adapter.
        tab.setViewPager(mViewPager);
    }

    @Override
    protected void initDate() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WithDrawActivity.class);
        context.startActivity(starter);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_return) {
            finish();
        }
    }

    private class WithDrawPagerAdapter extends FragmentStatePagerAdapter {
        private WithDrawPagerAdapter(FragmentManager fm) {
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

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }
}
