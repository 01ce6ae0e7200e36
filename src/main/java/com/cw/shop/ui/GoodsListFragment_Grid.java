/*
 * Shows a paginated product list in one RecyclerView, whose rows are an optional category header,
 * a sort/filter bar, then rows that each hold two products. The current query (order, direction,
 * shop type, price bounds) lives in fields. Sort tabs, the price and select popups, and the
 * in-list bar's onTabClick each set those fields, reset page to 1 and trigger requestData, either
 * directly or through the refresh view. The presenter answers through onGetGoodsList, which
 * rebuilds the header rows on page 1, appends paired products and advances page. More pages load
 * from XRefreshView's load-more or when the last row becomes fully visible.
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

import com.andview.refreshview.XRefreshView;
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

/**
 * 商品列表，两列排布
 */
public class GoodsListFragment_Grid extends BaseMvpFragment<GoodsListContract.Presenter> implements GoodsListContract.View, XRefreshView.XRefreshViewListener, GoodsSelectBarProvider.Listener {
    @BindView(R.id.iv_sort_select)
    ImageView ivSortSelect;
    @BindView(R.id.ll_sort_select)
    LinearLayout llSortSelect;
    @BindView(R.id.iv_arrow_price)
    ImageView ivArrowPrice;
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
    @BindView(R.id.ll_sort_price)
    LinearLayout llSortPrice;
    @BindView(R.id.tv_sort_select)
    TextView tvSortSelect;
    @BindView(R.id.ll_select_bar)
    LinearLayout llSelectBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.xrefreshview)
    XRefreshView refreshView;
    /**
     * Draws each entry in items by its class: GoodsDoubleItemBean, Category or GoodsSelectBarBean,
     * as registered in initView.
     */
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with adapter, ordered as the category header if any, then the select
     * bar, then the product rows; it is changed only on the main thread before
     * notifyDataSetChanged.
     */
    private Items items = new Items();
    /**
     * Kept so updateTabColor can push the current criteria into the bar row inside the list.
     */
    private GoodsSelectBarProvider goodsSelectBarProvider;
    private boolean hasSetBarVisible = false;
    private boolean hasSetBarInvisible = false;
    /**
     * initView sets it to 1 when the category header row is shown and to 0 when arguments exist
     * without one; onGetGoodsList treats index selectbar_position + 1 as the first product row.
     */
    private int selectbar_position = 1;
    /**
     * Also used by the scroll listener to detect when the last row is fully visible.
     */
    private LinearLayoutManager layoutManager;
    /**
     * 商品分页
     */
    private int page = 1;
    /**
     * Fixed value sent next to page with every request.
     */
    private int offset = 20;
    /**
     * Category from the arguments; when null, requestData uses the free-postage query instead of
     * the category query.
     */
    private Category types;
    /**
     * When true, the category header row is left out even if subcategories exist.
     */
    private boolean isSingleType = false;
    /**
     * Shop-type filter sent with requests; the sort tabs and price popup reset it to null.
     */
    private ShopTypeEnum shopTypeEnum;
    private Integer minPrice;
    private Integer maxPrice;
    private PopupWindow typePop;
    /**
     * Cached only while open: its dismiss listener nulls it, so the next tap builds a fresh popup
     * and view.
     */
    private PopupWindow selectPop;
    // 回到顶部按钮
    @BindView(R.id.ll_goto_top)
    LinearLayout llGotoTop;
    /**
     * Running total of dy since the last jump to top; it shrinks when scrolling up and drives the
     * go-to-top button.
     */
    private int sumScroll = 0;
    /**
     * 默认综合排序，降序
     */
    private AscDescEnum ascDescEnum = AscDescEnum.JiangXu;
    private OrderByEnum orderByEnum = OrderByEnum.ZongHe;
    /**
     * Same lifecycle as selectPop: created on demand and nulled on dismiss.
     */
    private PopupWindow pricePop;
    @BindView(R.id.ll_similar_words_container)
    LinearLayout llSimilarWordsContainer;
    /**
     * Text colour of the active tab in updateTabColor; unSelectColor is used for all the others.
     */
    private int selectColor = Color.parseColor("#FFA100");
    private int unSelectColor = Color.parseColor("#898989");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_list_v2;
    }


    /**
     * The isSingleType argument is not stored, so initView reads its default of false.
     */
    public static GoodsListFragment_Grid getInstance(Category type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("types", type);
        GoodsListFragment_Grid goodsListFragment_grid = new GoodsListFragment_Grid();
        goodsListFragment_grid.setArguments(bundle);
        return goodsListFragment_grid;
    }

    public static GoodsListFragment_Grid getInstance(Category type, boolean isSingleType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("types", type);
        bundle.putBoolean("isSingleType", isSingleType);
        GoodsListFragment_Grid goodsListFragment_grid = new GoodsListFragment_Grid();
        goodsListFragment_grid.setArguments(bundle);
        return goodsListFragment_grid;
    }


    /**
     * No arguments, so types stays null and requests go to the free-postage query.
     */
    public static GoodsListFragment_Grid getInstance() {
        return new GoodsListFragment_Grid();
    }

    @Override
    protected GoodsListContract.Presenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    protected void initDate() {
        // The first load comes through the refresh listener set in initView, which resets page and
        // calls requestData; the bold text matches the default ZongHe order.
        refreshView.startRefresh();
        tvSortSynthesize.getPaint().setFakeBoldText(true);
        Lg.d("GoodsListFragment_Grid initDate: " + this);
    }

    /**
     * Shop-type choice passed into each new PopGoodsSelectView; unlike shopTypeEnum, the sort tabs
     * do not reset it.
     */
    private ShopTypeEnum mShopTypeEnum = ShopTypeEnum.TaoBao;

    /**
     * 每两个商品组成一个GoodsDoubleItemBean，会清空传入的列表
     */
    private List<GoodsDoubleItemBean> spliteGoods(List<Product> oldDatas) {
        // Pairs products from the front of the list; an odd count leaves the last one paired with
        // null. For example, five products give (p1,p2), (p3,p4), (p5,null). A null list yields an
        // empty result.
        List<GoodsDoubleItemBean> newDatas = new ArrayList<>();
        if (oldDatas != null) {
            while (oldDatas.size() > 0) {
                Product bean = oldDatas.remove(0);
                if (oldDatas.size() > 0) {
                    Product bean2 = oldDatas.remove(0);
                    newDatas.add(new GoodsDoubleItemBean(bean, bean2));
                } else {
                    newDatas.add(new GoodsDoubleItemBean(bean, null));
                }
            }
        }
        return newDatas;
    }

    @Override
    protected void initView() {
        // With no arguments, types stays null and selectbar_position keeps its initial 1.
        Bundle arguments = getArguments();
        if (arguments != null) {
            types = (Category) arguments.getSerializable("types");
            isSingleType = arguments.getBoolean("isSingleType", false);
            // 有子分类才显示分类显示条
            if (types != null && types.getSubCategorys() != null && types.getSubCategorys().size() > 0
                    && !isSingleType) {
                // The same test as the header check in onGetGoodsList, so the index agrees with
                // where the bar row lands.
                selectbar_position = 1;
            } else {
                selectbar_position = 0;
            }
        }
        // The fixed bar starts hidden; onHeaderMove switches it later.
        llSelectBar.setVisibility(View.INVISIBLE);
        llSelectBar.setBackgroundColor(Color.parseColor("#F7F8F8"));
        // 设置下拉刷新参数
        refreshView.setPinnedTime(1000);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(this);
        // 设置recyclerview
        adapter = new MultiTypeAdapter(items);
        adapter.register(GoodsDoubleItemBean.class, new GoodsDoubleItemProvider());
        adapter.register(Category.class, new GoodsTypeViewProvider());
        goodsSelectBarProvider = new GoodsSelectBarProvider(this);
        adapter.register(GoodsSelectBarBean.class, goodsSelectBarProvider);
        // One column; the two-per-row layout comes from the GoodsDoubleItemBean pairing, not from
        // the layout manager.
        layoutManager = new LinearLayoutManager(mActivity);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 计算滑动的距离
                sumScroll += dy;
                // 滑动超过一定距离显示回到顶部按钮
                if (sumScroll > 4000) {
                    llGotoTop.setVisibility(View.VISIBLE);
                } else {
                    llGotoTop.setVisibility(View.GONE);
                }
                // 滑到底部
                if (layoutManager.findLastCompletelyVisibleItemPosition() == rvList.getAdapter().getItemCount() - 1) {
                    Lg.d("GoodsListFragment_Grid onScrolled: 滑到底部");
                    // page only moves past 1 after a non-empty first page, so no load-more fires
                    // before the first page has arrived.
                    if (page != 1) {
                        refreshView.invokeLoadMore();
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


    @OnClick({R.id.tv_sort_synthesize, R.id.tv_sort_sales, R.id.tv_sort_price, R.id.tv_sort_select, R.id.ll_goto_top, R.id.ll_similar_words_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_goto_top:
                // Resets the counter to match the new top position, so the next onScrolled hides
                // the button.
                sumScroll = 0;
                // A synthetic cancel ends any touch gesture in progress, so the drag does not
                // carry on after the jump.
                MotionEvent cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                rvList.dispatchTouchEvent(cancelEvent);

                if (rvList.getLayoutManager() != null) {
                    // The cast relies on initView having set a LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    rvList.scrollToPosition(0);
                }
                break;
            case R.id.tv_sort_synthesize:
                // Each sort tab clears the shop-type and price filters and restarts from page 1.
                // updateTabColor runs after the fields are set, so the in-list bar receives the
                // new values.
                ascDescEnum = AscDescEnum.JiangXu;
                orderByEnum = OrderByEnum.ZongHe;
                shopTypeEnum = null;
                minPrice = null;
                maxPrice = null;
                page = 1;
                refreshView.startRefresh();
                updateTabColor(1);
                break;
            case R.id.tv_sort_sales:
                ascDescEnum = AscDescEnum.JiangXu;
                orderByEnum = OrderByEnum.XiaoLiang;
                shopTypeEnum = null;
                minPrice = null;
                maxPrice = null;
                page = 1;
                refreshView.startRefresh();
                updateTabColor(2);
                break;
            case R.id.tv_sort_price:
                // The price tab changes no criteria until its popup confirms a direction.
                showPricePop();
                break;
            case R.id.tv_sort_select:
                showSelectPop();
                break;
            default:
                break;
        }
    }

    /**
     * 价格的筛选控件
     */
    private void showPricePop() {
        // Built only when absent; the dismiss listener nulls it, so each showing after a dismissal
        // starts from a new view.
        if (pricePop == null) {

            PopPriceSortView popPriceSortView = new PopPriceSortView(mActivity, new PopPriceSortView.OnConfirmListener() {
                @Override
                public void onConfirm(AscDescEnum mAscDesc) {
                    // Criteria apply only while the popup is showing; a confirm from a popup that
                    // is already closed is ignored.
                    if (pricePop != null && pricePop.isShowing()) {
                        pricePop.dismiss();

                        // Sorts by JiaGe in the chosen direction and drops the shop-type and price
                        // filters.
                        ascDescEnum = mAscDesc;
                        orderByEnum = OrderByEnum.JiaGe;
                        shopTypeEnum = null;
                        minPrice = null;
                        maxPrice = null;
                        page = 1;
                        refreshView.startRefresh();
                        updateTabColor(3);
                    }
                }
            });

            pricePop = new PopupWindow(popPriceSortView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pricePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pricePop = null;
                }
            });
        }
        // The view is reset on every showing, including a reused one.
        PopPriceSortView customView = (PopPriceSortView) pricePop.getContentView();
        // 重置为默认数据
        customView.reset();

        // 点击外部可关闭
        pricePop.setOutsideTouchable(true);
        // 设置可以获取焦点
        pricePop.setFocusable(true);
        // Shifted 60dp left of the arrow icon, converted to pixels for the current density.
        pricePop.showAsDropDown(ivArrowPrice, -ViewUtil.dp2px(mActivity, 60.0F), 0);
    }

    /**
     * 筛选控件
     */
    private void showSelectPop() {
        if (selectPop == null) {

            PopGoodsSelectView popGoodsSelectView = new PopGoodsSelectView(mActivity, mShopTypeEnum, new PopGoodsSelectView.OnConfirmListener() {
                @Override
                public void onConfirm(ShopTypeEnum mShopTypeEnum, Integer minPrice, Integer maxPrice) {
                    // 设置记录
                    GoodsListFragment_Grid.this.mShopTypeEnum = mShopTypeEnum;

                    if (selectPop != null && selectPop.isShowing()) {
                        selectPop.dismiss();

                        // Filter mode sends no order or direction, only shop type and price
                        // bounds.
                        ascDescEnum = null;
                        orderByEnum = null;
                        GoodsListFragment_Grid.this.shopTypeEnum = mShopTypeEnum;
                        GoodsListFragment_Grid.this.minPrice = minPrice;
                        GoodsListFragment_Grid.this.maxPrice = maxPrice;
                        page = 1;
                        refreshView.startRefresh();
                        updateTabColor(4);
                    }
                }
            });

            selectPop = new PopupWindow(popGoodsSelectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selectPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    selectPop = null;
                }
            });
        }

        // 点击外部可关闭
        selectPop.setOutsideTouchable(true);
        // 设置可以获取焦点
        selectPop.setFocusable(true);
        selectPop.showAsDropDown(ivSortSelect);
    }

    /**
     * 切换排序的时候，更新tab颜色
     *
     * @param index 1综合，2销量，3价格，4筛选
     */
    private void updateTabColor(int index) {

        // Exactly one tab is highlighted for an index from 1 to 4; any other value leaves all four
        // plain.
        tvSortSynthesize.setTextColor(index == 1 ? selectColor : unSelectColor);
        tvSortSales.setTextColor(index == 2 ? selectColor : unSelectColor);
        tvSortPrice.setTextColor(index == 3 ? selectColor : unSelectColor);
        tvSortSelect.setTextColor(index == 4 ? selectColor : unSelectColor);
        tvSortSynthesize.getPaint().setFakeBoldText(index == 1);
        tvSortSales.getPaint().setFakeBoldText(index == 2);
        tvSortPrice.getPaint().setFakeBoldText(index == 3);
        tvSortSelect.getPaint().setFakeBoldText(index == 4);
        // 价格切换图标
        if (index == 3) {
            // With index 3 and ascDescEnum null, neither branch runs and the arrow keeps its
            // previous image.
            if (ascDescEnum == AscDescEnum.ShengXu) {
                ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_selected);
            } else if (ascDescEnum == AscDescEnum.JiangXu) {
                ivArrowPrice.setImageResource(R.mipmap.jiage_xia_icon_paixu_selected);
            }
        } else {
            ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_default);
        }
        // 筛选的图标
        ivSortSelect.setImageResource(index == 4 ?
                R.mipmap.saixuan_icon_paixu_selected :
                R.mipmap.saixuan_icon_paixu_default);
        // Sends the same criteria to the in-list bar, so the fixed bar and the list bar show the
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
    }

    @Override
    public void onGetType(GoodsTypeItemBean data) {
    }

    @Override
    public void onGetTypeFail(String message) {

    }

    @Override
    public void onGetGoodsList(GoodsListBean data) {
        // Load-more is stopped on both the empty and non-empty paths.
        refreshView.stopLoadMore();
        if (data.getProductList() != null && data.getProductList().size() > 0) {
            refreshView.stopRefresh();
            // 第一页时重建头部
            if (page == 1) {
                // Page 1 replaces everything. For example, a category with subcategories and 20
                // products gives [category, bar, 10 rows], and page then becomes 2.
                items.clear();
                if (types != null && types.getSubCategorys() != null && types.getSubCategorys().size() > 0 & !isSingleType) {
                    items.add(types);
                }
                items.add(new GoodsSelectBarBean());
            }
            // spliteGoods empties the response's product list while pairing. An odd page ends in a
            // half-filled row, and the next page starts a new row.
            items.addAll(spliteGoods(data.getProductList()));
            adapter.notifyDataSetChanged();
            // Advanced only on a non-empty page, so an empty or failed load retries the same page
            // next time.
            page++;
        } else {
            // Stops the refresh when the result is empty. page is not advanced. On page 1 the goods
            // rows of the earlier criteria go; the header rows stay.
            refreshView.stopRefresh(true);
            if (page == 1 && items.size() > selectbar_position + 1) {
                // With a header, selectbar_position is 1, so rows from index 2 to the end are
                // removed and the header and bar stay.
                items.subList(selectbar_position + 1, items.size()).clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetGoodsListFail(String message) {
        // Neither page nor items change, so the next refresh or load-more asks for the same page
        // again.
        ToastUtils.showShort(message);
        refreshView.stopRefresh(true);
        refreshView.stopLoadMore(true);
    }

    @Override
    public void onRefresh() {
        // Only logs; the page reset is done by the boolean overload.
        Lg.d("GoodsListFragment_Grid onRefresh: ");
    }

    @Override
    public void onRefresh(boolean isPullDown) {
        Lg.d("GoodsListFragment_Grid onRefresh: " + isPullDown);
        // Every refresh, whether a pull-down or startRefresh, starts again from page 1.
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        Lg.d("GoodsListFragment_Grid onLoadMore: " + isSilence);
        // Uses page as already advanced by the last successful onGetGoodsList.
        requestData();
    }

    /**
     * 按当前排序和筛选条件请求商品列表，无分类时请求包邮商品
     */
    private void requestData() {
        if (types != null) {
            // The category's id and level select the list; the page, count and all sort and filter
            // fields go with them.
            mvpPresenter.getGoodsListByType(types.getId(), page, offset, types.getLevel(), ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
        } else {
            mvpPresenter.getGoodsListByFreePostage(null, page, offset, null, ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
        }
    }

    @Override
    public void onRelease(float direction) {
        Lg.d("GoodsListFragment_Grid onRelease: " + direction);
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {
        Lg.d("GoodsListFragment_Grid onHeaderMove: " + headerMovePercent + "," + offsetY);
        // The fixed bar is hidden while the refresh header is pulled down (offsetY > 0) and shown
        // otherwise.
        if (offsetY > 0) {
            llSelectBar.setVisibility(View.INVISIBLE);
        } else {
            llSelectBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 排序及筛选的通用回调方法
     *
     * @param index 1综合，2销量，3价格，4筛选
     */
    @Override
    public void onTabClick(AscDescEnum ascDesc, OrderByEnum orderBy, ShopTypeEnum shopType, Integer minPrice, Integer maxPrice, int index) {
        // Unlike the tab clicks, this calls requestData directly instead of startRefresh, so no
        // refresh animation runs. Its updateTabColor call also pushes the values back into the bar
        // provider.
        ascDescEnum = ascDesc;
        orderByEnum = orderBy;
        shopTypeEnum = shopType;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        updateTabColor(index);
        page = 1;
        requestData();
    }

}
