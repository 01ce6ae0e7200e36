/*
 * Hosts the red-packet screen as two swipeable pages, available and expired, each a
 * RedPacketFragment built from its tab index. initView fills tabs and mFragments in parallel, so
 * position i in the pager adapter returns fragment i with title tabs[i]. It then links the
 * SlidingTabLayout to the pager.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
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

public class RedPacketActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vp_redpacket)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tab)
    SlidingTabLayout tab;

    /**
     * Kept index-aligned with tabs; the adapter takes its count from this list and its titles from
     * tabs, so both must stay the same size.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final List<String> tabs = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("我的红包");

        tabs.add("可用");
        tabs.add("已过期");
        for (int i = 0; i < tabs.size(); i++) {
            mFragments.add(RedPacketFragment.getInstance(i));
        }
        mViewPager.setNoScroll(false);//是否滑动
        // The limit equals the page count, two here, which keeps both fragments attached instead
        // of letting the pager release the page that is off screen.
        mViewPager.setOffscreenPageLimit(tabs.size());//保存fragment的状态
        mViewPager.setAdapter(new RedPacketPagerAdapter(getSupportFragmentManager()));
        // Called after setAdapter, since the tab layout builds its tabs from the pager's adapter
        // and page titles.
        tab.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_redpacket;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RedPacketActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initDate() {

    }


    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        // The id check passes for the back icon, the only view bound to this handler.
        int id = view.getId();
        if (id == R.id.iv_return) {
            finish();
        }
    }

    //=============================Adapter==============================

    private class RedPacketPagerAdapter extends FragmentStatePagerAdapter {
        private RedPacketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from the list rather than creating a new fragment on
            // each call.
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
