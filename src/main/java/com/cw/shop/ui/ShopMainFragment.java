/*
 * Builds the shop home screen: a collapsing header with a search bar, a two-image banner, two
 * fixed shortcut grids, a rush-purchase pager and a pager of goods lists by category. initDate
 * asks the presenter for categories and rush slots, and the answers come back through
 * updateGoodsType and onRushCategoryListResult. Those callbacks fill parallel title and fragment
 * lists, which the two FragmentPagerAdapter subclasses read by index. Posted runnables in initView
 * measure the header once after layout, and the app-bar offset listener uses those stored heights
 * to shrink the header and slide the search bar. EventBus delivers banner colours and a string
 * event that expands the app bar; the fragment registers in onCreateViewLazy and unregisters in
 * onDestroyViewLazy.
 */
package com.cw.shop.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.common.ui.witget.LocalImageLoader;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.GoodsTypeGridItemProvider;
import com.cw.shop.adapter.ShopMainNewUserAdapter;
import com.cw.shop.adapter.ShopMainTopColumAdapter;
import com.cw.shop.bean.GoodsTypesItemBean;
import com.cw.shop.bean.ShopMainNewUserColumBean;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.net.RushPurchaseListBean;
import com.cw.shop.bean.net.timeQgList;
import com.cw.shop.bean.serverbean.vo.ButtonText;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.event.GetColorEvent;
import com.cw.shop.mvp.shopmain.contract.ShopMainContract;
import com.cw.shop.mvp.shopmain.presenter.ShopMainPresenter;
import com.cw.shop.utils.DateUtils;
import com.cw.shop.witget.GoodsTypeView;
import com.flyco.tablayout.MCommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the View half of ShopMainContract. mvpPresenter, mActivity and mStateView are not
 * declared here, so they come from BaseMvpFragment and are used throughout.
 */
public class ShopMainFragment extends BaseMvpFragment<ShopMainContract.Presenter> implements ShopMainContract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.gv_top_column)
    GridView gvTopColumn;
    @BindView(R.id.gv_new_user)
    GridView gvNewUser;
    @BindView(R.id.tab_1_yuan)
    MCommonTabLayout tab1Yuan;
    @BindView(R.id.vp_1_yuan)
    ViewPager vp1Yuan;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_head)
    TextView tv_head;
    Unbinder unbinder;
    @BindView(R.id.view_space)
    View view_space;
    @BindView(R.id.ll_tab_goods_type)
    LinearLayout ll_tab_goods_type;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tab_goods_type)
    SlidingTabLayout tabGoodsType;
    @BindView(R.id.iv_more_type)
    ImageView ivMoreType;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.view_banner_bg)
    View view_banner_bg;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * mGoodsFragments and mTypes are parallel lists: index 0 is the fixed first page, then one
     * entry per category. GoodsPagerAdapter reads both by the same position, so they must stay the
     * same length.
     */
    private ArrayList<Fragment> mGoodsFragments = new ArrayList<>();
    private final List<String> mTypes = new ArrayList<>();
    /**
     * m1YuanFragments, m1YuanTimes and m1YuanTabEntities hold one entry per rush slot, in slot
     * order. The pager adapter and the tab layout index them together.
     */
    private ArrayList<Fragment> m1YuanFragments = new ArrayList<>();
    private final List<String> m1YuanTimes = new ArrayList<>();
    private ArrayList<CustomTabEntity> m1YuanTabEntities = new ArrayList<>();

    private LoadingDialog loadingDialog;
    private PopupWindow popType;
    /**
     * Height of the app bar without the category tab strip, measured after layout. It stays zero
     * until then, and the offset listener treats zero as not yet measured.
     */
    private int appbarHeight = 0;
    /**
     * Posted as an EventBus string; onEvent compares each incoming string against it.
     */
    public static String goToTop = "goToTop";
    /**
     * Kept from updateGoodsType so showTypesPop can build the category popup; while it is null the
     * popup button does nothing.
     */
    private GoodsTypeItemBean types;
    /**
     * headHeight is the measured expanded header height. headHeightMin is the collapsed height,
     * 46dp plus the status bar; for example, 24px of status bar at density 3 gives 138 + 24 =
     * 162px.
     */
    private int headHeight = 0;
    private int headHeightMin = 0;
    /**
     * Measured width of tv_head plus the 12dp text margin. As the header collapses, the search
     * bar's left margin grows by up to this amount.
     */
    private int tvHeadWidth = 0;
    private int statusBarHeight = 0;
    /**
     * These flags let changeTabColor act only when the state flips. Because the initial state
     * counts as not-top, a first call with false does nothing.
     */
    private boolean hasSetTabTopColor = false, hasSetTabUntopColor = true;

    private boolean hasSetMarginTop = false;

    @Override
    protected ShopMainContract.Presenter createPresenter() {
        return new ShopMainPresenter(this);
    }

    /**
     * Starts both network loads before wiring the static content; their results arrive later
     * through the View callbacks.
     */
    @Override
    protected void initDate() {
        mvpPresenter.getGoodsTypes();
        mvpPresenter.getRushCategoryList();

        // keys matching the urls reported by GetColorEvent for the local banner images
        final List<String> bannerUrls = new ArrayList<String>();
        // Same order as the images given to setImages, so a banner position indexes both lists.
        bannerUrls.add(String.valueOf(R.mipmap.banner1));
        bannerUrls.add(String.valueOf(R.mipmap.banner2));
        // Autoplay is stopped at once, with a 5000 ms page delay set for later. onGetColorEvent
        // starts it again when a colour arrives.
        banner.setImages(Arrays.asList(R.mipmap.banner1, R.mipmap.banner2)).setImageLoader(new LocalImageLoader()).
                setDelayTime(5000).start().stopAutoPlay();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions other than 0 and 1 do nothing.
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
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (rl_head != null && view_banner_bg != null) {
                    // Uses the colour recorded for the selected image, or the theme colour until a
                    // GetColorEvent has supplied one for that image.
                    if (bannerColorMap.containsKey(bannerUrls.get(position))) {
                        rl_head.setBackgroundColor(bannerColorMap.get(bannerUrls.get(position)));
                        view_banner_bg.setBackgroundColor(bannerColorMap.get(bannerUrls.get(position)));
                    } else {
                        rl_head.setBackgroundColor(mActivity.getResources().getColor(R.color.theme));
                        view_banner_bg.setBackgroundColor(mActivity.getResources().getColor(R.color.theme));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Four fixed shortcut entries, each a label and an icon resource, shown in this order.
        final List<ButtonText> list = new ArrayList<>();
        list.add(new ButtonText("1元大抢购", R.mipmap.qianggou_icon_home_default));
        list.add(new ButtonText("精选好货", R.mipmap.jingxuan_icon_home_default));
        list.add(new ButtonText("9.9包邮", R.mipmap.tehui_icon_home_default));
        list.add(new ButtonText("邀请好友", R.mipmap.yaoqing_icon_home_default));
        ShopMainTopColumAdapter topColumAdapter = new ShopMainTopColumAdapter(list);
        gvTopColumn.setAdapter(topColumAdapter);

        // Two fixed new-user entries, each a title and a subtitle.
        List<ShopMainNewUserColumBean> newUserColumns = new ArrayList<>();
        newUserColumns.add(new ShopMainNewUserColumBean("新人专享", "领红包，再购物"));
        newUserColumns.add(new ShopMainNewUserColumBean("新手教程", "新人必看，能省会赚"));
        ShopMainNewUserAdapter newUserAdapter = new ShopMainNewUserAdapter(newUserColumns);
        gvNewUser.setAdapter(newUserAdapter);
    }

    /**
     * Leaves the rush pager empty; onRetryViewClick fetches the slots again only while
     * m1YuanFragments is still empty.
     */
    @Override
    public void onRushCategoryListFail(String err) {

    }

    /**
     * For each slot i, builds a fragment from slot index i and the slot serialized to JSON. It
     * also records the slot title, plus a tab label of the title, a space and getStatus for that
     * slot. The lists are filled before the adapter is set, so getCount sees every slot.
     */
    @Override
    public void onRushCategoryListResult(RushPurchaseListBean bean) {
        for (int i = 0; i < bean.getQgCategoryList().size(); i++) {
            RushGoodsListFragment rushGoodsListFragment = RushGoodsListFragment.getInstance(i, new Gson().toJson(bean.getQgCategoryList().get(i)), true);
            m1YuanFragments.add(rushGoodsListFragment);
            m1YuanTimes.add(bean.getQgCategoryList().get(i).getTitle());
            m1YuanTabEntities.add(new TabEntity(bean.getQgCategoryList().get(i).getTitle() + " " + getStatus(bean.getQgCategoryList().get(i)), 0, 0));
        }

        M1YuanPagerAdapter m1YuanPagerAdapter = new M1YuanPagerAdapter(getChildFragmentManager());
        vp1Yuan.setAdapter(m1YuanPagerAdapter);
        tab1Yuan.setTabData(m1YuanTabEntities);

        // The tab listener and the pager listener each move the other only when the index differs,
        // which keeps them in step without calling back and forth.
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

                ((RushGoodsListFragment) m1YuanFragments.get(position)).haveData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A limit equal to the slot count keeps every rush page alive, so switching tabs does not
        // recreate them.
        vp1Yuan.setOffscreenPageLimit(m1YuanTimes.size());
    }

    /**
     * Converts the start, end and current times through DateUtils with the same HH:mm:ss pattern,
     * so only the time of day is compared, with inclusive bounds. Example: start 10:00:00, end
     * 12:00:00; a current time of 11:30:00 gives the in-progress label, and 12:00:01 gives the
     * upcoming label.
     */
    private String getStatus(@NonNull timeQgList bean) {
        String result = "", currentTime = "";
        long longCurrentTime;
        long startTime = Long.parseLong(DateUtils.dateToStamp(bean.getStartTime(), "HH:mm:ss"));
        long endTime = Long.parseLong(DateUtils.dateToStamp(bean.getEndTime(), "HH:mm:ss"));

        // The current time is formatted and then parsed back so that it goes through the same
        // conversion as the slot times before the comparison.
        currentTime = DateUtils.stampToDate(System.currentTimeMillis(), "HH:mm:ss");
        longCurrentTime = Long.parseLong(DateUtils.dateToStamp(currentTime, "HH:mm:ss"));

        if (longCurrentTime >= startTime && longCurrentTime <= endTime) {
            result = "抢购中";
        } else {
            result = "即将开场";
        }

        return result;
    }

    /**
     * Tab data for MCommonTabLayout; the rush tabs pass 0 for both icons.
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
     * Receives every String posted on the default bus, but only goToTop acts. It sets the app-bar
     * behaviour's offset to 0, the fully expanded position.
     */
    @Subscribe
    public void onEvent(String event) {
        if (event.equals(goToTop)) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar
                    .getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            // Does nothing when the app bar's behaviour is not an AppBarLayout.Behavior.
            if (!(behavior instanceof AppBarLayout.Behavior)) {
                return;
            }

            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (!hasSetMarginTop) {
            hasSetMarginTop = true;
        }
    }

    /**
     * Registers after the lazy view exists; onDestroyViewLazy unregisters, so events reach this
     * fragment only while its view does.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps a banner image key to the colour reported for it. The banner page listener reads it to
     * tint the header and the banner background.
     */
    private Map<String, Integer> bannerColorMap = new HashMap<>();

    /**
     * Runs on the main thread because it touches the banner. Every colour event restarts autoplay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetColorEvent(GetColorEvent event) {
        bannerColorMap.put(event.getUrl(), event.getColor());
        banner.startAutoPlay();
    }

    /**
     * Sizes are read in posted runnables because views report zero measurements before their first
     * layout pass.
     */
    @Override
    protected void initView() {
        mStateView.setRetryResource(R.layout.layout_page_empty_white);
        int textMargin = ViewUtil.dp2px(mActivity, 12);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity);

        loadingDialog = new LoadingDialog(mActivity);

        appbar.post(new Runnable() {
            @Override
            public void run() {
                appbarHeight = appbar.getMeasuredHeight() - ll_tab_goods_type.getMeasuredHeight();
            }
        });

        rl_head.post(new Runnable() {
            @Override
            public void run() {
                // Example: measured 300px, min 162px, status bar 24px. Then view_space = 300 - 162
                // + 24 = 162px, rl_head = 324px, the app bar's top margin = 162px and vpGoods'
                // bottom margin = 300 - 162 + 48 = 186px.
                headHeight = rl_head.getMeasuredHeight();
                headHeightMin = ViewUtil.dp2px(mActivity, 46) + statusBarHeight;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtil.setSize(view_space, ViewGroup.LayoutParams.MATCH_PARENT, headHeight - headHeightMin + statusBarHeight);
                        ViewUtil.setMargin(appbar, 0, headHeightMin, 0, 0);

                        ViewUtil.setSize(rl_head, ViewGroup.LayoutParams.MATCH_PARENT, headHeight + statusBarHeight);
                        ViewUtil.setMargin(tv_head, textMargin, statusBarHeight + ViewUtil.dp2px(mActivity, 5), 0, 0);
                        ViewUtil.setMargin(vpGoods, 0, 0, 0, headHeight - headHeightMin + statusBarHeight * 2);
                    }
                });
            }
        });
        tv_head.post(new Runnable() {
            @Override
            public void run() {
                tvHeadWidth = tv_head.getMeasuredWidth() + textMargin;
            }
        });

        // Autoplay runs only while the app bar is less than a third collapsed. For example, with
        // appbarHeight 600 it stops from an offset of 200px.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // stop the banner autoplay once the app bar has scrolled a third of its height
                if (appbarHeight != 0 && (Math.abs(verticalOffset) >= appbarHeight / 3)) {
                    banner.stopAutoPlay();
                } else if (appbarHeight != 0) {
                    banner.startAutoPlay();
                }

                // alpha is the fraction of the header's collapse range already scrolled. With
                // range 162 and offset -81 it is 0.5, so rl_head becomes 300 - 81 + 24 = 243px and
                // the search bar moves right by half of tvHeadWidth. Past the range, the header
                // stays at headHeightMin and the search bar takes the full shift.
                float alpha = Math.abs(verticalOffset) * 1.0f / (headHeight - headHeightMin + statusBarHeight);
                if (headHeight != 0 && Math.abs(verticalOffset) <= headHeight - headHeightMin + statusBarHeight) {
                    ViewUtil.setSize(rl_head, ViewGroup.LayoutParams.MATCH_PARENT, headHeight - Math.abs(verticalOffset) + statusBarHeight);
                    ViewUtil.setMargin(llSearch, (int) (textMargin + tvHeadWidth * alpha), 0, textMargin, textMargin);
                } else if (headHeight != 0) {
                    ViewUtil.setSize(rl_head, ViewGroup.LayoutParams.MATCH_PARENT, headHeightMin);
                    ViewUtil.setMargin(llSearch, textMargin + tvHeadWidth * 1, 0, textMargin, textMargin);
                }
            }
        });

        // View.setNestedScrollingEnabled exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gvNewUser.setNestedScrollingEnabled(true);
            gvTopColumn.setNestedScrollingEnabled(true);
        }

    }

    /**
     * Switches the tab strip between a themed look and a transparent look with fixed colours, plus
     * a matching arrow icon. The two flags make repeated calls with the same value no-ops.
     */
    private void changeTabColor(boolean isTop) {
        if (isTop && !hasSetTabTopColor) {
            collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.theme));
            ll_tab_goods_type.setBackgroundColor(getResources().getColor(R.color.theme));
            tabGoodsType.setIndicatorColor(Color.WHITE);
            tabGoodsType.setTextBold(1);
            tabGoodsType.setTextSelectColor(Color.WHITE);
            tabGoodsType.setTextUnselectColor(Color.parseColor("#EEFFFFFF"));
            hasSetTabTopColor = true;
            hasSetTabUntopColor = false;
            ivMoreType.setImageResource(R.mipmap.baisefenlei_icon_button_merge);
        } else if (!isTop && !hasSetTabUntopColor) {
            collapsingToolbarLayout.setContentScrimColor(Color.TRANSPARENT);
            ll_tab_goods_type.setBackgroundColor(Color.TRANSPARENT);
            tabGoodsType.setIndicatorColor(Color.parseColor("#FFA100"));
            tabGoodsType.setTextBold(0);
            tabGoodsType.setTextSelectColor(Color.parseColor("#FFA100"));
            tabGoodsType.setTextUnselectColor(Color.parseColor("#3E3A39"));
            hasSetTabTopColor = false;
            hasSetTabUntopColor = true;
            ivMoreType.setImageResource(R.mipmap.fenlei_icon_button_merge);
        }
    }

    /**
     * Checks isShowing before showing or hiding, so repeated calls are harmless; after
     * onDestroyView nulls the dialog, both calls do nothing.
     */
    @Override
    public void showLoading() {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Dismisses the dialog and the category popup when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        loadingDialog = null;
        if (null != popType && popType.isShowing()) {
            popType.dismiss();
        }
    }

    @OnClick({R.id.iv_coin, R.id.iv_more_type, R.id.iv_msg, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_coin:
                ToastUtils.showShort("金币");
                break;
            case R.id.iv_more_type:
                showTypesPop();
                break;
            case R.id.iv_msg:
                MessageActivity.start(mActivity);
                break;
            case R.id.ll_search:
                SearchActivity.start(mActivity);
                break;
        }
    }

    /**
     * Builds the popup only on the first call and reuses it afterwards, but recomputes its height
     * on every show. Example: root height 1920, strip top at y = 600, strip height 120 gives 1920
     * - 600 - 120 = 1200px, filling the space below the strip.
     */
    private void showTypesPop() {
        if (null == types) return;
        if (null == popType) {
            GoodsTypeView goodsTypeView = new GoodsTypeView(mActivity, new GoodsTypeGridItemProvider.Listener() {
                @Override
                public void onClick(Category category) {
                    // Matches the tapped category to a tab title, ignoring case. Tab indices
                    // follow mTypes because the tab layout takes its titles from the goods pager.
                    // With no match, the popup stays open.
                    for (int i = 0; i < mTypes.size(); i++) {
                        if (mTypes.get(i).equalsIgnoreCase(category.getName())) {
                            tabGoodsType.setCurrentTab(i);
                            if (popType != null) {
                                popType.dismiss();
                            }
                            break;
                        }
                    }

                }

                @Override
                public void onCancel() {
                    if (null != popType && popType.isShowing()) popType.dismiss();
                }
            });
            Items items = new Items();
            items.addAll(types.getCategoryList());
            goodsTypeView.setTypes(new GoodsTypesItemBean(items));
            popType = new PopupWindow(goodsTypeView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            popType.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
            // Restores the arrow's rotation and padding, the mirror of what the show path applies.
            popType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivMoreType.setRotation(0);
                    ivMoreType.setPadding(ViewUtil.dp2px(mActivity, 10), ViewUtil.dp2px(mActivity, 5),
                            ViewUtil.dp2px(mActivity, 24), ViewUtil.dp2px(mActivity, 5));
                }
            });
        }

        int[] location = new int[2];
        ll_tab_goods_type.getLocationInWindow(location);
        popType.setHeight(root.getMeasuredHeight() - location[1] - ll_tab_goods_type.getMeasuredHeight());

        popType.setOutsideTouchable(true);
        popType.setFocusable(true);
        popType.showAsDropDown(ll_tab_goods_type);
        // Points the arrow up and swaps its horizontal padding while the popup is open.
        ivMoreType.setRotation(180);
        ivMoreType.setPadding(ViewUtil.dp2px(mActivity, 24), ViewUtil.dp2px(mActivity, 5)
                , ViewUtil.dp2px(mActivity, 10), ViewUtil.dp2px(mActivity, 5));
    }

    /**
     * Page 0 is a fixed GoodsListFragment, followed by one grid page per category in list order,
     * so tab i > 0 shows category i - 1. types is set last, which enables the popup only after the
     * pager exists.
     */
    @Override
    public void updateGoodsType(GoodsTypeItemBean bean) {
        mTypes.add("精选");
        mGoodsFragments.add(GoodsListFragment.getInstance());

        for (Category category : bean.getCategoryList()) {
            mTypes.add(category.getName());
        }

        for (int i = 0; i < bean.getCategoryList().size(); i++) {
            mGoodsFragments.add(GoodsListFragment_Grid_Main.getInstance(bean.getCategoryList().get(i)));
        }
        vpGoods.setAdapter(new GoodsPagerAdapter(getChildFragmentManager()));
        tabGoodsType.setViewPager(vpGoods);

        // Keeps every category page alive.
        vpGoods.setOffscreenPageLimit(mTypes.size());
        types = bean;
    }

    /**
     * Category failure shows the retry view; its click handler reloads the data.
     */
    @Override
    public void onGoodsTypeFail(String msg) {
        mStateView.showRetry();
    }

    /**
     * Fetches rush slots only when none have loaded yet, but always fetches the categories again.
     */
    @Override
    protected void onRetryViewClick() {
        if (m1YuanFragments.size() == 0) mvpPresenter.getRushCategoryList();
        mvpPresenter.getGoodsTypes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_main;
    }

    /**
     * Hands FragmentPagerAdapter the prebuilt fragments by position and uses mTypes as the titles
     * SlidingTabLayout displays.
     */
    private class GoodsPagerAdapter extends FragmentPagerAdapter {

        public GoodsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mGoodsFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTypes.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mGoodsFragments.get(position);
        }

    }

    /**
     * Same pattern for the rush pager, backed by m1YuanFragments and m1YuanTimes.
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
}
