/*
 * Shows a pager of product-list fragments in one of three modes, chosen by the start overloads: a
 * fixed free-shipping list, a single child category, or every subcategory of a parent category
 * shown as tabs. initView reads the intent extras and sets the title and the visibility of the tab
 * strip. initDate either builds a one-page adapter at once or asks the presenter for the parent's
 * subcategories. onGetType then builds one fragment per subcategory, binds the tab strip and
 * selects the tab that matches child_category. mTypes and mGoodsFragments are parallel lists
 * indexed by page position and shared by the adapter and the type popup, which can open only after
 * onGetType has stored types.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.GoodsTypeGridItemProvider;
import com.cw.shop.bean.GoodsTypesItemBean;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.mvp.goodslist.contract.GoodsListContract;
import com.cw.shop.mvp.goodslist.presenter.GoodsListPresenter;
import com.cw.shop.witget.GoodsTypeView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class GoodsListActivity extends BaseMvpActivity<GoodsListPresenter> implements GoodsListContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.tab_goods_type)
    SlidingTabLayout tabGoodsType;
    @BindView(R.id.iv_more_type)
    ImageView ivMoreType;
    @BindView(R.id.ll_tab_goods_type)
    LinearLayout llTabGoodsType;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;

    /**
     * A non-null perant_category (outside free mode) selects tabbed mode, and child_category then
     * names the tab to open on.
     */
    private Category perant_category;
    private Category child_category;
    private PopupWindow popType;
    private List<Category> tab_categorys = new ArrayList<>();
    /**
     * Holds the tab titles in the same order as mGoodsFragments. It is filled only by onGetType,
     * so it stays empty in the single-page modes.
     */
    private final List<String> mTypes = new ArrayList<>();
    private ArrayList<Fragment> mGoodsFragments = new ArrayList<>();
    private boolean is_99free = false;

    /**
     * The last successful subcategory response. It stays null until onGetType succeeds, and while
     * it is null showTypesPop returns without doing anything.
     */
    private GoodsTypeItemBean types;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected GoodsListPresenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setPaddingSmart(mActivity, flTitle);
        StatusBarUtil.darkMode(mActivity);


    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // In free mode the category extras are never read, so both categories stay null.
            this.is_99free = getIntent().getBooleanExtra("is_99free", false);
            if (!is_99free) {
                this.perant_category = (Category) intent.getSerializableExtra("perant_category");
                this.child_category = (Category) intent.getSerializableExtra("child_category");

            }
        }
        if (is_99free) {
            // In free mode the title is a fixed text, and the tab strip and more-types arrow are
            // hidden because there is only one page.
            tvTitle.setText("白菜的价格，大牌的品质");
            tabGoodsType.setVisibility(View.GONE);
            ivMoreType.setVisibility(View.GONE);
        } else {

            // Without a parent the page shows child_category alone, so this branch reads the
            // child's name. That requires the child extra, which the two-argument start sets.
            if (perant_category!=null) {

                tvTitle.setText(perant_category.getName());
                tabGoodsType.setVisibility(View.VISIBLE);
                ivMoreType.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText(child_category.getName());
                tabGoodsType.setVisibility(View.GONE);
                ivMoreType.setVisibility(View.GONE);

            }
        }

    }

    @Override
    protected void initDate() {
        if (is_99free) {
            // The single fragment has no title entry in mTypes. This works only because the tab
            // strip stays hidden and is never bound to the pager.
            mGoodsFragments.add(GoodsListFragment_Grid.getInstance());
            vpGoods.setAdapter(new GoodsPagerAdapter(getSupportFragmentManager()));
        } else {


            if (perant_category != null) {
                // The request is asynchronous, and the adapter is set later in onGetType. If the
                // request fails, the pager gets no adapter and only a toast is shown.
                mvpPresenter.getGoodsTypeById(perant_category.getId(), perant_category.getLevel());

            } else {
                mGoodsFragments.add(GoodsListFragment_Grid.getInstance(child_category,true));
                vpGoods.setAdapter(new GoodsPagerAdapter(getSupportFragmentManager()));
            }
        }
    }

    /**
     * Each start overload sets only the extras its mode reads. For example, start(ctx, true)
     * leaves both categories unset. Categories travel as Serializable extras and are read back
     * with getSerializableExtra.
     */
    public static void start(Context context, Category perant_category, Category child_category) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("perant_category", perant_category);
        intent.putExtra("child_category", child_category);
        context.startActivity(intent);
    }

    public static void start(Context context, Category child_category) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("child_category", child_category);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean is_99free) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("is_99free", is_99free);
        context.startActivity(intent);
    }

    @Override
    public void onGetGoodsList(GoodsListBean goodsList) {

    }

    @Override
    public void onGetGoodsListFail(String msg) {

    }

    @Override
    public void onGetType(GoodsTypeItemBean bean) {
        // A null bean or a null category list leaves the pager without an adapter and types
        // unchanged.
        if (bean != null && bean.getCategoryList() != null) {
            for (Category category:bean.getCategoryList()){
                mTypes.add(category.getName());
            }

            // The index defaults to 0 when no subcategory matches child_category. Example:
            // subcategory ids 5, 8 and 12 with a child id of 8 give selectPosition 1, so the pager
            // opens on the second tab. The ids are compared through intValue, not as references to
            // the boxed objects.
            int selectPosition=0;
            for (int i = 0; i < bean.getCategoryList().size(); i++) {
                mGoodsFragments.add(GoodsListFragment_Grid.getInstance(bean.getCategoryList().get(i)));
                if (bean.getCategoryList().get(i).getId().intValue()==child_category.getId().intValue()){
                    selectPosition=i;
                }
            }
            // The adapter is set before setViewPager because the tab strip reads the page count
            // and titles from the pager's adapter.
            vpGoods.setAdapter(new GoodsPagerAdapter(getSupportFragmentManager()));
            tabGoodsType.setViewPager(vpGoods);
            // An offscreen limit equal to the page count keeps every tab's fragment alive when
            // switching between tabs.
            vpGoods.setOffscreenPageLimit(mTypes.size());
            vpGoods.setCurrentItem(selectPosition);
            // types is stored only after the pages exist, which is what makes the type popup
            // available.
            types = bean;
        }
    }

    @Override
    public void onGetTypeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private class GoodsPagerAdapter extends FragmentPagerAdapter {

        public GoodsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Titles come from mTypes, which matches the fragment list only in tabbed mode.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mTypes.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built fragment instances. FragmentPagerAdapter calls getItem only
            // when its fragment manager holds no fragment for that position yet.
            return mGoodsFragments.get(position);

        }

        @Override
        public int getCount() {
            return mGoodsFragments.size();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_more_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more_type:
                showTypesPop();
                break;
        }
    }

    /**
     * The popup is built lazily on the first call and reused afterwards. Every call resizes it to
     * the pager's current height, shows it again and flips the arrow.
     */
    private void showTypesPop() {
        if (types == null) return;
        if (popType == null) {
            GoodsTypeView goodsTypeView = new GoodsTypeView(mActivity, new GoodsTypeGridItemProvider.Listener() {
                @Override
                public void onClick(Category category) {
                    // The clicked category is mapped back to a tab by a case-insensitive name
                    // match, and the first match wins, so duplicate names select the earliest tab.
                    // When nothing matches, both the tab and the popup stay as they are.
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
                    if (popType != null && popType.isShowing()) {
                        popType.dismiss();
                    }
                }
            });
            // This local types shadows the field, which is why the field is read as this.types on
            // the next line.
            Items types = new Items();
            types.addAll(this.types.getCategoryList());
            goodsTypeView.setTypes(new GoodsTypesItemBean(types));
            popType = new PopupWindow(goodsTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popType.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
            popType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Every way the popup can close resets the arrow rotation here.
                    ivMoreType.setRotation(0);
                }
            });

        }

        // The height is taken from the pager's measured height on every show, so the popup covers
        // the pager area below the tab row.
        popType.setHeight(vpGoods.getMeasuredHeight());
        popType.setOutsideTouchable(true);
        popType.setFocusable(true);
        popType.showAsDropDown(llTabGoodsType);
        ivMoreType.setRotation(180);
    }
}
