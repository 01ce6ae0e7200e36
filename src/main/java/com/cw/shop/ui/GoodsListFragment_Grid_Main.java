/*
 * Shows the products of one category as two-per-row list rows, with a sort and filter bar that
 * floats over the list once the in-list copy of that bar scrolls off. initView reads the category
 * from the arguments, builds the multi-type adapter over the shared items list, and installs a
 * scroll listener that drives the floating bar, the go-to-top button and load-more. Every way of
 * changing the query sets the shared criteria fields, resets page to 1 and calls the presenter:
 * the sort tabs, the price and filter popups, and onTabClick from the in-list bar. onGetGoodsList
 * then rebuilds or extends items and advances page, and initDate relies on types having been set
 * from the arguments.
 */
package com.cw.shop.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshViewFooter;
import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.util.Lg;
import com.cw.common.util.ToastUtils;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.GoodsDoubleItemProvider;
import com.cw.shop.adapter.GoodsSelectBarProvider;
import com.cw.shop.adapter.GoodsTypeViewProvider;
import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.GoodsSelectBarBean;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.mvp.goodslist.contract.GoodsListContract;
import com.cw.shop.mvp.goodslist.presenter.GoodsListPresenter;
import com.cw.shop.witget.PopGoodsSelectView;
import com.cw.shop.witget.PopPriceSortView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:产品列表(商品)SubFragment
 */
public class GoodsListFragment_Grid_Main extends BaseMvpFragment<GoodsListContract.Presenter> implements GoodsListContract.View, GoodsSelectBarProvider.Listener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_sort_synthesize)
    TextView tvSortSynthesize;
    @BindView(R.id.ll_sort_synthesize)
    LinearLayout llSortSynthesize;
    @BindView(R.id.tv_sort_sales)
    TextView tvSortSales;
    @BindView(R.id.ll_sort_sales)
    LinearLayout llSortSales;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.iv_arrow_price)
    ImageView ivArrowPrice;
    @BindView(R.id.ll_sort_price)
    LinearLayout llSortPrice;
    @BindView(R.id.tv_sort_select)
    TextView tvSortSelect;
    @BindView(R.id.ll_sort_select)
    LinearLayout llSortSelect;
    @BindView(R.id.iv_sort_select)
    ImageView ivSortSelect;
    @BindView(R.id.tv_load_more)
    TextView tv_load_more;
    @BindView(R.id.ll_goto_top)
    LinearLayout llGotoTop;
    @BindView(R.id.ll_select_bar)
    LinearLayout llSelectBar;
    @BindView(R.id.ll_similar_words_container)
    LinearLayout llSimilarWordsContainer;
    @BindView(R.id.footer)
    XRefreshViewFooter footer;

    /**
     * Latches that make the scroll listener change the floating bar's visibility once per crossing
     * of selectbar_position rather than on every scroll event; both start false, so the first
     * callback sets one of them.
     */
    private boolean hasSetBarVisible = false;
    private boolean hasSetBarInvisible = false;
    /**
     * Adapter index of the in-list select bar row: 1 when a category header row sits above it, 0
     * when it does not. The scroll listener compares the first visible position against it, and
     * onGetGoodsList treats selectbar_position + 1 as the first goods row.
     */
    private int selectbar_position = 1;

    private MultiTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Items items = new Items();


    /**
     * Next page to request; 1 means the list is being rebuilt from scratch, and it rises by one
     * after each non-empty load. offset is the page size sent with every request.
     */
    private int page = 1;
    private int offset = 20;
    private Category types;
    /**
     * Running total of vertical scroll in pixels since the last go-to-top tap; it is compared with
     * 4000 to decide whether the go-to-top button shows.
     */
    private int sumScroll = 0;

    private GoodsSelectBarProvider goodsSelectBarProvider;

    /**
     * Stores the category under the "types" key, which initView reads back.
     */
    public static GoodsListFragment_Grid_Main getInstance(Category types) {
        Bundle args = new Bundle();
        args.putSerializable("types", types);

        GoodsListFragment_Grid_Main fragment = new GoodsListFragment_Grid_Main();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Current query criteria shared by every request; the defaults are the comprehensive order,
     * descending, with no shop type and no price bounds.
     */
    private AscDescEnum ascDescEnum = AscDescEnum.JiangXu;
    private OrderByEnum orderByEnum = OrderByEnum.ZongHe;
    private ShopTypeEnum shopTypeEnum;
    private Integer minPrice;
    private Integer maxPrice;

    private PopupWindow typePop;
    private PopupWindow pricePop;
    private PopupWindow selectPop;

    private int selectColor = Color.parseColor("#FFA100");
    private int unSelectColor = Color.parseColor("#898989");
    /**
     * Shop type handed to the filter popup when it is built; it is updated on each confirm, so a
     * rebuilt popup starts from the last choice.
     */
    private ShopTypeEnum mShopTypeEnum = ShopTypeEnum.TaoBao;

    @Override
    protected GoodsListContract.Presenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    protected void initDate() {
        // First request, for page 1; the synthesize tab is bolded to match the default ordering.
        mvpPresenter.getGoodsListByType(types.getId(), 1, offset,
                types.getLevel(), ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
        tvSortSynthesize.getPaint().setFakeBoldText(true);

        Lg.d("GoodsListFragment_Grid initDate: " + this);
    }

    // Pairs products into two-column rows; consumes the given list
    private List<GoodsDoubleItemBean> spliteGoods(List<Product> data) {
        List<GoodsDoubleItemBean> result = new ArrayList<>();
        if (data != null) {
            // Takes items from the front in pairs, e.g. 5 products give 3 rows: (1,2), (3,4) and
            // (5,null).
            while (data.size() > 0) {
                Product productLeft = data.remove(0);

                if (data.size() > 0) {
                    Product productRight = data.remove(0);
                    result.add(new GoodsDoubleItemBean(productLeft, productRight));
                } else {
                    result.add(new GoodsDoubleItemBean(productLeft, null));
                }
            }
        }
        return result;
    }

    @Override
    protected void initView() {

        Bundle bundle = getArguments();

        // A category with at least one subcategory gets a header row at index 0, which pushes the
        // select bar row to index 1.
        if (bundle != null) {
            types = (Category) bundle.getSerializable("types");
            if (types != null && types.getSubCategorys() != null && types.getSubCategorys().size() > 0) {
                selectbar_position = 1;
            } else {
                selectbar_position = 0;
            }
        }

        // The floating bar starts hidden and only the scroll listener shows it.
        llSelectBar.setVisibility(View.INVISIBLE);
        llSelectBar.setBackgroundColor(Color.parseColor("#F7F8F8"));

        // The adapter renders the same items list that onGetGoodsList mutates, so each change
        // there is followed by notifyDataSetChanged.
        adapter = new MultiTypeAdapter(items);
        adapter.register(GoodsDoubleItemBean.class, new GoodsDoubleItemProvider());
        adapter.register(Category.class, new GoodsTypeViewProvider());
        goodsSelectBarProvider = new GoodsSelectBarProvider(this);
        adapter.register(GoodsSelectBarBean.class, goodsSelectBarProvider);

        layoutManager = new LinearLayoutManager(mActivity);


        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the total falls back below 4000 on the way
                // up and the button hides again.
                sumScroll += dy;
                if (sumScroll > 4000) {
                    llGotoTop.setVisibility(View.VISIBLE);
                } else {
                    llGotoTop.setVisibility(View.GONE);
                }

                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // The in-list bar is at or above the top edge, so the floating copy takes its
                // place.
                if (firstVisiblePosition >= selectbar_position) {
                    if (!hasSetBarVisible) {
                        llSelectBar.setVisibility(View.VISIBLE);
                        hasSetBarVisible = true;
                        hasSetBarInvisible = false;
                        Lg.d("GoodsListFragment_Grid onScrolled: 显示筛选栏");
                    }

                } else {
                    if (!hasSetBarInvisible) {
                        llSelectBar.setVisibility(View.INVISIBLE);
                        hasSetBarVisible = false;
                        hasSetBarInvisible = true;
                        Lg.d("GoodsListFragment_Grid onScrolled: 隐藏筛选栏");
                    }

                }

                // True on every scroll callback while the last row is fully visible, which is why
                // the guard below is needed to avoid repeat requests.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == rvList.getAdapter().getItemCount() - 1) {
                    Lg.d("GoodsListFragment_Grid onScrolled: 滑到底部");

                    // page only rises above 1 after a non-empty load, so this stops load-more from
                    // firing before the first page arrives. If a load returns nothing, page stays
                    // the same and the next scroll to the bottom asks for that page again. While
                    // the load-more hint is up, that page is on its way and is not asked again.
                    if (page != 1 && tv_load_more.getVisibility() != View.VISIBLE) {
                        // Uses the current page and the current criteria, so the next page extends
                        // the same query.
                        mvpPresenter.getGoodsListByType(types.getId(), page, offset,
                                types.getLevel(), ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
                        tv_load_more.setVisibility(View.VISIBLE);
                        footer.show(true);
                    }

                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    @Override
    public void showLoading() {
        mStateView.showLoading();
    }

    @Override
    public void hideLoading() {
        mStateView.showContent();

    }

    @OnClick({R.id.tv_sort_synthesize, R.id.tv_sort_sales, R.id.tv_sort_price, R.id.tv_sort_select, R.id.ll_goto_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_synthesize:
                // The synthesize tab drops any price order, shop filter and price bounds and
                // restarts from page 1.
                ascDescEnum = AscDescEnum.JiangXu;
                orderByEnum = OrderByEnum.ZongHe;
                shopTypeEnum = null;
                minPrice = null;
                maxPrice = null;
                page = 1;
                mvpPresenter.getGoodsListByType(types.getId(), 1, offset,
                        types.getLevel(), ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
                updateTabColor(1);
                break;
            case R.id.tv_sort_sales:
                // Same reset as synthesize, but ordered by sales.
                ascDescEnum = AscDescEnum.JiangXu;
                orderByEnum = OrderByEnum.XiaoLiang;
                shopTypeEnum = null;
                minPrice = null;
                maxPrice = null;
                page = 1;
                mvpPresenter.getGoodsListByType(types.getId(), 1, offset,
                        types.getLevel(), ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
                updateTabColor(2);
                break;
            case R.id.tv_sort_price:
                showPricePop();
                break;
            case R.id.tv_sort_select:
                showSelectPop();
                break;
            case R.id.ll_goto_top:
                // Zeroing the total makes the next onScrolled callback hide the go-to-top button.
                sumScroll = 0;
                // Cancel any ongoing fling before jumping back to the top
                MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);
                rvList.dispatchTouchEvent(e);
                // scrollToPositionWithOffset(0, 0) aligns row 0 flush with the top, even if it is
                // only partly visible.
                if (rvList.getLayoutManager() != null) {
                    ((LinearLayoutManager) rvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                } else {
                    rvList.scrollToPosition(0);
                }

                // Posts ShopMainFragment.goToTop on the default EventBus for whatever subscribes
                // to it.
                EventBus.getDefault().post(ShopMainFragment.goToTop);
                break;
        }
    }

    private void showPricePop() {
        // The dismiss listener nulls pricePop, so a new popup and content view are built on each
        // open after a dismiss.
        if (pricePop == null) {
            final PopPriceSortView priceView = new PopPriceSortView(mActivity, new PopPriceSortView.OnConfirmListener() {
                @Override
                public void onConfirm(AscDescEnum ascDesc) {
                    // The confirm is only applied while the popup is still showing, and dismiss
                    // runs first. ascDesc holds the same value just stored in ascDescEnum.
                    if (pricePop != null && pricePop.isShowing()) {
                        pricePop.dismiss();
                        ascDescEnum = ascDesc;
                        orderByEnum = OrderByEnum.JiaGe;
                        shopTypeEnum = null;
                        minPrice = null;
                        maxPrice = null;
                        page = 1;
                        mvpPresenter.getGoodsListByType(types.getId(), page,
                                offset, types.getLevel(), ascDesc, orderByEnum,
                                shopTypeEnum, minPrice, maxPrice);
                        updateTabColor(3);
                    }
                }
            });
            // The popup is sized to its content view.
            pricePop = new PopupWindow(priceView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pricePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pricePop = null;
                }
            });
        }

        ((PopPriceSortView) pricePop.getContentView()).reset();
        pricePop.setOutsideTouchable(true);
        pricePop.setFocusable(true);
        // The popup drops below the price arrow, shifted 60dp to the left.
        pricePop.showAsDropDown(ivArrowPrice, -ViewUtil.dp2px(mActivity, 60), 0);
    }

    private void showSelectPop() {
        if (selectPop == null) {
            // mShopTypeEnum is updated before the showing check, so the choice carries into the
            // next popup even when the query is not sent.
            final PopGoodsSelectView selectView = new PopGoodsSelectView(mActivity, mShopTypeEnum, new PopGoodsSelectView.OnConfirmListener() {
                @Override
                public void onConfirm(ShopTypeEnum shopType, Integer min, Integer max) {
                    mShopTypeEnum = shopType;
                    if (selectPop != null && selectPop.isShowing()) {
                        selectPop.dismiss();
                        // A filter query clears both the ordering and its direction and sends only
                        // the shop type and the price bounds.
                        ascDescEnum = null;
                        orderByEnum = null;
                        shopTypeEnum = shopType;
                        minPrice = min;
                        maxPrice = max;
                        page = 1;
                        mvpPresenter.getGoodsListByType(types.getId(), page, offset,
                                types.getLevel(), ascDescEnum, orderByEnum,
                                shopType, min, max);
                        updateTabColor(4);
                    }
                }
            });
            selectPop = new PopupWindow(selectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selectPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    selectPop = null;
                }
            });
        }

        selectPop.setOutsideTouchable(true);
        selectPop.setFocusable(true);
        selectPop.showAsDropDown(ivSortSelect);
    }

    /**
     * index selects the highlighted tab: 1 synthesize, 2 sales, 3 price, 4 filter. The price arrow
     * follows ascDescEnum only for index 3; if ascDescEnum is null there, the arrow image is left
     * as it was.
     */
    private void updateTabColor(int index) {
        tvSortSynthesize.setTextColor(index == 1 ? selectColor : unSelectColor);
        tvSortSales.setTextColor(index == 2 ? selectColor : unSelectColor);
        tvSortPrice.setTextColor(index == 3 ? selectColor : unSelectColor);
        tvSortSelect.setTextColor(index == 4 ? selectColor : unSelectColor);
        tvSortSynthesize.getPaint().setFakeBoldText(index == 1);
        tvSortSales.getPaint().setFakeBoldText(index == 2);
        tvSortPrice.getPaint().setFakeBoldText(index == 3);
        tvSortSelect.getPaint().setFakeBoldText(index == 4);
        if (index == 3) {
            if (ascDescEnum == AscDescEnum.ShengXu) {
                ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_selected);
            } else if (ascDescEnum == AscDescEnum.JiangXu) {
                ivArrowPrice.setImageResource(R.mipmap.jiage_xia_icon_paixu_selected);
            }
        } else {
            ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_default);
        }

        ivSortSelect.setImageResource(index == 4 ? R.mipmap.saixuan_icon_paixu_selected : R.mipmap.saixuan_icon_paixu_default);
        // Passes the same criteria and index to the in-list bar's provider so both bars show the
        // same state.
        goodsSelectBarProvider.updateInfo(ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice, index);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if (typePop != null && typePop.isShowing()) {
            typePop.dismiss();
            typePop = null;
        }
        // the price and filter popups null themselves on dismiss
        if (pricePop != null) pricePop.dismiss();
        if (selectPop != null) selectPop.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_list_v2_main;
    }

    @Override
    public void onGetGoodsList(GoodsListBean bean) {
        tv_load_more.setVisibility(View.GONE);
        footer.show(false);
        // An empty or missing product list leaves page unchanged; on page 1 it drops the goods
        // rows of the earlier criteria and keeps the header rows.
        if (bean.getProductList() != null && bean.getProductList().size() > 0) {
            // A page-1 result replaces the list: the optional category header row and then the
            // select bar row, laid out so the bar lands at selectbar_position. For example, 20
            // products with subcategories give [category, bar, 10 rows], and page becomes 2.
            if (page == 1) {
                items.clear();
                if (types != null && types.getSubCategorys() != null && types.getSubCategorys().size() > 0)
                    items.add(types);
                items.add(new GoodsSelectBarBean());
            }
            // spliteGoods empties the bean's product list as it pairs the items.
            items.addAll(spliteGoods(bean.getProductList()));
            adapter.notifyDataSetChanged();

            page++;
        } else if (page == 1 && items.size() > selectbar_position + 1) {
            // With a header row, selectbar_position is 1, so every row from index 2 onward is
            // removed.
            items.subList(selectbar_position + 1, items.size()).clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onGetGoodsListFail(String msg) {
        ToastUtils.showShort(msg);
        tv_load_more.setVisibility(View.GONE);
        footer.show(false);
    }

    @Override
    public void onGetType(GoodsTypeItemBean bean) {
    }

    @Override
    public void onGetTypeFail(String msg) {

    }

    @Override
    public void onTabClick(AscDescEnum ascDescEnum, OrderByEnum orderByEnum, ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice, int
            index) {
        this.ascDescEnum = ascDescEnum;
        this.orderByEnum = orderByEnum;
        this.shopTypeEnum = shopTypeEnum;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        updateTabColor(index);
        page = 1;
        mvpPresenter.getGoodsListByType(types.getId(), page, offset, types.getLevel(), ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
    }
}
