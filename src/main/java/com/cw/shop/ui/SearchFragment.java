/*
 * Drives a product search screen with two states: an idle layout showing hot categories and
 * recommended goods, and a result list with sort tabs, a filter popup and paging. Text typed in
 * either search field is stored in search_word, and search() asks the presenter for page 1. The
 * sort tabs and the filter popup instead change the shared order and filter fields and restart the
 * list through the refresh view, whose onRefresh and onLoadMore callbacks send the requests.
 * Presenter answers come back through the SearchContract.View methods, which append to the item
 * lists behind the adapters and move page forward.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.common.util.DbUtil;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.GoodsDoubleItemProvider;
import com.cw.shop.adapter.GoodsSingleItemProvider;
import com.cw.shop.adapter.GoodsTypeGridItemProvider;
import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.HotCatogaryBean;
import com.cw.shop.bean.net.SearchBean;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.mvp.search.contract.SearchContract;
import com.cw.shop.mvp.search.presenter.SearchPresenter;
import com.cw.shop.utils.ShopUtils;
import com.cw.shop.witget.PopGoodsSelectView;
import com.cw.shop.witget.PopPriceSortView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 搜索
 */
public class SearchFragment extends BaseMvpFragment<SearchPresenter> implements SearchContract.View, XRefreshView.XRefreshViewListener {
    @BindView(R.id.fl_seach)
    FrameLayout flSeach;
    @BindView(R.id.et_search)
    EditText etSearchMain;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search_hint)
    LinearLayout llSearchHint;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.sc_empty_word_content)
    ScrollView scEmptyWordContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search_word)
    TextView tvSearchWord;
    @BindView(R.id.et_word)
    EditText etSearchResult;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_select_bar)
    LinearLayout llSelectBar;
    /**
     * Guards the status-bar padding so it is added to llRoot only on the first lazy resume, not
     * again on every later resume.
     */
    private boolean hasSetPaddingTop = false;
    @BindView(R.id.tv_sort_synthesize)
    TextView tvSortSynthesize;
    @BindView(R.id.tv_sort_sales)
    TextView tvSortSales;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.iv_arrow_price)
    ImageView ivArrowPrice;
    @BindView(R.id.tv_sort_select)
    TextView tvSortSelect;
    @BindView(R.id.iv_sort_select)
    ImageView ivSortSelect;
    @BindView(R.id.ll_sort_synthesize)
    LinearLayout llSortSynthesize;
    @BindView(R.id.ll_sort_sales)
    LinearLayout llSortSales;
    @BindView(R.id.ll_sort_select)
    LinearLayout llSortSelect;
    @BindView(R.id.ll_sort_price)
    LinearLayout llSortPrice;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.iv_clear_input)
    ImageView ivClearInput;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.ll_similar_words_container)
    LinearLayout llSimilarWordsContainer;
    /**
     * The idle layout has two adapters, one for hot categories and one for recommended goods;
     * their Items lists are only ever appended to, never cleared.
     */
    private MultiTypeAdapter adapter_hot_catogary;
    private MultiTypeAdapter adapter_like_goods;
    private Items hot_catogary = new Items();
    private Items like_goods = new Items();

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Without this flag, every resume would apply the status-bar padding again.
        if (!hasSetPaddingTop) {
            StatusBarUtil.setPadding(mActivity, llRoot);
            hasSetPaddingTop = true;
        }
    }

    @Override
    protected void initDate() {
        // Both idle-layout requests start under one loading state; whichever answer arrives first
        // shows the content, and a failure of either shows the retry view.
        mStateView.setRetryResource(R.layout.layout_page_empty_white);
        mStateView.showLoading();
        mvpPresenter.getHotCatogary();
        mvpPresenter.getLikeGoods();
        // Bolds the first tab so the bar matches the default ZongHe order before the user picks
        // any tab.
        tvSortSynthesize.getPaint().setFakeBoldText(true);
    }

    /**
     * page is the next page to request: it is 1 until a first page succeeds, and then goes up by
     * one for each non-empty answer; offset is the page size and also the "last page" threshold in
     * onSearchResult.
     */
    private int page = 1;
    private int offset = 10;
    private MultiTypeAdapter adapter_result;
    private Items items_result = new Items();

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(mActivity);
        adapter_hot_catogary = new MultiTypeAdapter(hot_catogary);
        adapter_hot_catogary.register(Category.class, new GoodsTypeGridItemProvider());
        rvType.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvType.setAdapter(adapter_hot_catogary);
        rvType.setFocusableInTouchMode(false);
        rvType.requestFocus();
        // Nested scrolling is turned off for both idle lists, so they don't scroll apart from the
        // content around them.
        rvType.setNestedScrollingEnabled(false);

        adapter_like_goods = new MultiTypeAdapter(like_goods);
        adapter_like_goods.register(GoodsDoubleItemBean.class, new GoodsDoubleItemProvider());
        rvLike.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLike.setAdapter(adapter_like_goods);
        rvLike.setFocusableInTouchMode(false);
        rvLike.requestFocus();
        rvLike.setNestedScrollingEnabled(false);
        etSearchResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers write the same search_word, so the field edited last decides what
                // search() sends.
                search_word = s.toString();
                // Clearing the result field returns to the idle layout. showEmptyWordLayout also
                // empties etSearchMain, whose watcher then sets search_word to "", so a new search
                // needs new text.
                if (TextUtils.isEmpty(s.toString())) {
                    showEmptyWordLayout();
                    ivClearInput.setVisibility(View.INVISIBLE);
                } else {
                    ivClearInput.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search_word = s.toString();
            }
        });
        etSearchResult.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both fields start a search on the keyboard's search action; false is returned on
                // every path, so the editor's own handling of the action still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return false;
                }
                return false;
            }
        });
        etSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return false;
                }
                return false;
            }
        });


        etSearchResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the typed word is shown as a label over the field, the first touch opens
                // the keyboard and removes the label; returning false lets the field handle the
                // touch as usual.
                if (needToHideTv) {
                    activeInput();
                }
                return false;
            }
        });
        llSelectBar.setVisibility(View.VISIBLE);

        //   设置刷新完成以后，headerview固定的时间
        xrefreshview.setPinnedTime(1000);
        //   设置上拉加载更多功能
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(this);
        TextView view = new TextView(mActivity);
        ViewUtil.setSize(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setGravity(Gravity.CENTER);
        // Shown only after onSearchResult turns the empty view on for an empty first page.
        view.setText("结果为空");
        xrefreshview.setEmptyView(view);

        adapter_result = new MultiTypeAdapter(items_result);
        adapter_result.register(Product.class, new GoodsSingleItemProvider());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvResult.setLayoutManager(layoutManager);
        rvResult.setAdapter(adapter_result);
        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isBottom is true once the last adapter item is fully visible. For example, after
                // a first page of 10 items page is 2, and showing item 9 in full starts loading
                // the next page.
                boolean isBottom = layoutManager.findLastCompletelyVisibleItemPosition() == rvResult.getAdapter().getItemCount() - 1;

                // page != 1 keeps paging from starting before any first page has loaded, including
                // for an empty list, where both sides of the comparison can be -1.
                if (isBottom && page != 1) {
                    xrefreshview.invokeLoadMore();
                }
            }
        });
    }

    private PopupWindow pricePop;
    private PopupWindow selectPop;
    private AscDescEnum ascDescEnum = AscDescEnum.JiangXu;
    private OrderByEnum orderByEnum = OrderByEnum.ZongHe;
    /**
     * A null shopTypeEnum, minPrice or maxPrice is passed to the presenter as is. These three are
     * set only by the filter popup, and every sort tab sets them back to null.
     */
    private ShopTypeEnum shopTypeEnum;
    private Integer minPrice;
    private Integer maxPrice;
    private int selectColor = Color.parseColor("#FFA100");
    private int unSelectColor = Color.parseColor("#898989");
    /**
     * Remembers the shop type last confirmed in the filter popup, so it can be handed to the next
     * popup; it starts as TaoBao even though no filter is applied yet.
     */
    private ShopTypeEnum mShopTypeEnum = ShopTypeEnum.TaoBao;

    /**
     * Tab indexes are 1 for overall, 2 for sales, 3 for price and 4 for filter. Exactly one tab
     * gets the highlight colour and bold text, and any other index leaves all four plain.
     */
    private void updateTabColor(int selectIndex) {
        tvSortSynthesize.setTextColor(selectIndex == 1 ? selectColor : unSelectColor);
        tvSortSales.setTextColor(selectIndex == 2 ? selectColor : unSelectColor);
        tvSortPrice.setTextColor(selectIndex == 3 ? selectColor : unSelectColor);
        tvSortSelect.setTextColor(selectIndex == 4 ? selectColor : unSelectColor);

        tvSortSynthesize.getPaint().setFakeBoldText(selectIndex == 1);
        tvSortSales.getPaint().setFakeBoldText(selectIndex == 2);
        tvSortPrice.getPaint().setFakeBoldText(selectIndex == 3);
        tvSortSelect.getPaint().setFakeBoldText(selectIndex == 4);

        // The price arrow shows a direction only while the price tab is active. In filter mode
        // ascDescEnum is null, but the index is then 4, so the default icon is used.
        if (selectIndex == 3) {
            if (ascDescEnum == AscDescEnum.ShengXu) {
                ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_selected);
            } else if (ascDescEnum == AscDescEnum.JiangXu) {
                ivArrowPrice.setImageResource(R.mipmap.jiage_xia_icon_paixu_selected);
            }
        } else {
            ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_default);
        }
        ivSortSelect.setImageResource(selectIndex == 4 ? R.mipmap.saixuan_icon_paixu_selected : R.mipmap.saixuan_icon_paixu_default);
    }

    /**
     * 按当前排序条件从第一页重新搜索
     */
    private void searchByorder() {
        // This does not call the presenter directly. Setting page to 1 and starting a refresh
        // leaves the request to onRefresh(boolean), which reads the current order and filter
        // fields.
        page = 1;
        xrefreshview.startRefresh();
    }

    private boolean needToHideTv = false;

    private void search() {
        // search_word comes from the text watchers. An empty word shows a toast and changes
        // nothing, so no request is sent.
        if (!TextUtils.isEmpty(search_word)) {
            // Copies the word into the result field because refresh and load-more read their query
            // from that field, not from search_word.
            etSearchResult.setText(search_word);
            page = 1;
            // Goes straight to the presenter rather than through the refresh view, keeping any
            // order or filter already chosen; the result layout is revealed only when showLoading
            // is called.
            mvpPresenter.search(search_word, page, offset, ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
            DbUtil.getInstance().insertSearchHistory(search_word);
            hideInputAndDisAbleEdit(search_word);
            ivClearInput.setVisibility(View.VISIBLE);
            // The old results are dropped at once, so the list never shows stale items under the
            // new word.
            items_result.clear();
            adapter_result.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("请输入要搜索的商品");
        }
    }

    private void hideInputAndDisAbleEdit(String content) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearchResult.getWindowToken(), 0);
        tvSearchWord.setText(content);
        tvSearchWord.setVisibility(View.VISIBLE);
        // needToHideTv records that the label covers the input; the touch listener on the result
        // field checks it to restore editing.
        needToHideTv = true;
    }

    /**
     * Undoes hideInputAndDisAbleEdit: it puts the cursor at the end of the text, opens the
     * keyboard and hides the label. It runs only when the flag is set, so repeated touches do
     * nothing more.
     */
    private void activeInput() {
        //光标移到末尾
        etSearchResult.setSelection(etSearchResult.getText().toString().length());
        //弹出输入法
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearchResult, 0);
        tvSearchWord.setVisibility(View.INVISIBLE);
        needToHideTv = false;
    }

    @Override
    public void onSearchResult(GoodsListBean goodsListBean) {
        // Any load-more in progress is stopped first, whether the answer brings products or not.
        xrefreshview.stopLoadMore();
        if (goodsListBean.getProductList() != null && goodsListBean.getProductList().size() > 0) {

            //我是第一页
            if (page == 1) {
                items_result.clear();
                xrefreshview.setLoadComplete(false);
            }
            xrefreshview.stopRefresh();
            xrefreshview.enableEmptyView(false);

            items_result.addAll(goodsListBean.getProductList());
            adapter_result.notifyDataSetChanged();

            // A page shorter than offset is treated as the last one. With offset 10, pages of 10
            // and then 4 items leave 14 rows, block further loading and move page to 3.
            if (goodsListBean.getProductList().size() < offset) {
                //说明没有更多数据
                xrefreshview.setLoadComplete(true);
            }

            page++;
        } else {
            // An empty answer also ends paging, but the empty view is shown only for page 1; an
            // empty later page keeps the rows already loaded.
            xrefreshview.stopRefresh(true);
            xrefreshview.setLoadComplete(true);
            if (page == 1) {
                xrefreshview.enableEmptyView(true);
            }
        }
    }

    @Override
    public void onSearchFail(String msg) {
        ToastUtils.showShort(msg);
        // The false argument is passed to both stop calls, and page is left as it was, so the same
        // page is asked for again on the next refresh or load-more.
        xrefreshview.stopRefresh(false);
        xrefreshview.stopLoadMore(false);
    }

    /**
     * Holds the latest text from either search field; search() reads it, while refresh and
     * load-more read the result field.
     */
    private String search_word;
    @Override
    public void onSimilarWordsFail(String msg) {
    }

    @Override
    public void onSimilarWordsResult(SearchBean searchBean) {
    }

    @Override
    public void onHotWordsFail(String msg) {
    }

    @Override
    public void onHotWordsResult(SearchBean searchBean) {
    }

    /**
     * Switches back to the idle layout and hides the keyboard. The result items are kept and are
     * only cleared by the next first page or search().
     */
    private void showEmptyWordLayout() {
        scEmptyWordContent.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        etSearchMain.setText("");
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearchResult.getWindowToken(), 0);
    }

    private void showResultListLayout() {
        scEmptyWordContent.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
    }


    @Override
    public void onHotCatogaryResult(HotCatogaryBean hotCatogaryBean) {
        mStateView.showContent();
        // Categories are converted one by one into Category, the only type the category adapter
        // registers. The coupon count comes from the same response and is set only when the
        // category list is not empty.
        if (hotCatogaryBean != null && hotCatogaryBean.getCategoryList() != null && hotCatogaryBean.getCategoryList().size() > 0) {
            for (HotCatogaryBean.CategoryListBean categoryListBean : hotCatogaryBean.getCategoryList()) {
                hot_catogary.add(categoryListBean.toCategory());
            }
            tvCouponCount.setText(hotCatogaryBean.getArgs().getCouponTotalNum() + "");
            adapter_hot_catogary.notifyDataSetChanged();
        }
    }

    @Override
    public void onHotCatogaryFail(String msg) {
        mStateView.showRetry();
    }

    @Override
    public void onGetLikeGoodsSuccess(GoodsListBean goodsListBean) {
        mStateView.showContent();
        if (goodsListBean != null && goodsListBean.getProductList() != null && goodsListBean.getProductList().size() > 0) {
            // spliteGoods regroups the product list into the rows the like adapter shows;
            // GoodsDoubleItemBean is the only type that adapter registers.
            like_goods.addAll(ShopUtils.spliteGoods(goodsListBean.getProductList()));
            adapter_like_goods.notifyDataSetChanged();
        } else {
            // An empty answer shows the retry view only if no recommended goods are loaded yet;
            // goods that are already shown stay on screen.
            if (like_goods.size() == 0) {
                mStateView.showRetry();
            }
        }
    }

    @Override
    protected void onRetryViewClick() {
        // Hot categories and liked goods are appended without clearing, so each is fetched again
        // only while none are loaded.
        if (hot_catogary.size() == 0) {
            mvpPresenter.getHotCatogary();
        }
        if (like_goods.size() == 0) {
            mvpPresenter.getLikeGoods();
        }
    }

    @Override
    public void onGetLikeGoodsFail(String msg) {
        mStateView.showRetry();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    private LoadingDialog loadingDialog;


    @Override
    public void showLoading() {
        showResultListLayout();
        // The loading state is shown on the result layout, which is why a search moves the screen
        // away from the idle content here.
        mStateView.showLoading();
    }

    @Override
    public void hideLoading() {
        mStateView.showContent();
    }


    @OnClick({R.id.et_search, R.id.iv_search, R.id.tv_search_word, R.id.iv_clear_input, R.id.tv_search, R.id.fl_seach,
            R.id.tv_watch_video, R.id.ll_sort_synthesize, R.id.ll_sort_sales, R.id.ll_sort_price, R.id.ll_sort_select})
    public void onViewClicked(View view) {
        // Clicks on the search field, its frame and the word label also arrive here but match no
        // case, so they do nothing.
        switch (view.getId()) {
            case R.id.iv_clear_input:
                etSearchResult.setText("");
                break;
            case R.id.tv_watch_video:
                CourseActivity.start(mActivity);
                break;
            case R.id.ll_sort_synthesize:
                // The overall and sales tabs both fix the order to descending and drop the shop
                // and price filters, so a sort tab and the filter popup never apply together.
                ascDescEnum = AscDescEnum.JiangXu;
                orderByEnum = OrderByEnum.ZongHe;
                shopTypeEnum = null;
                minPrice = null;
                maxPrice = null;
                searchByorder();
                updateTabColor(1);
                break;
            case R.id.ll_sort_sales:
                ascDescEnum = AscDescEnum.JiangXu;
                orderByEnum = OrderByEnum.XiaoLiang;
                shopTypeEnum = null;
                minPrice = null;
                maxPrice = null;
                searchByorder();
                updateTabColor(2);
                break;
            case R.id.ll_sort_price:
                // The price tab only opens the popup; the order changes when the popup's confirm
                // callback calls searchByPrice.
                showPricePop();
                break;
            case R.id.iv_search:
            case R.id.tv_search:
                search();
                break;
            case R.id.ll_sort_select:
                showSelectPop();
                break;

        }
    }

    private void showPricePop() {
        // Popups are built lazily. Their dismiss listeners set the field back to null, so each
        // opening after a dismissal builds a new popup and view.
        if (pricePop == null) {
            PopPriceSortView popPriceSortView = new PopPriceSortView(mActivity, new PopPriceSortView.OnConfirmListener() {
                @Override
                public void onConfirm(AscDescEnum ascDesc) {
                    // The confirm is acted on only while the popup is showing. The direction is
                    // captured before dismiss() clears pricePop, so searchByPrice still gets it.
                    if (pricePop != null && pricePop.isShowing()) {
                        pricePop.dismiss();
                        searchByPrice(ascDesc);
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
        ((PopPriceSortView) pricePop.getContentView()).reset();
        pricePop.setOutsideTouchable(true);
        pricePop.setFocusable(true);
        // Anchored under the price arrow and moved 60 dp to the left.
        pricePop.showAsDropDown(ivArrowPrice, -ViewUtil.dp2px(mActivity, 60.0F), 0);
    }

    private void searchByPrice(AscDescEnum ascDesc) {
        ascDescEnum = ascDesc;
        orderByEnum = OrderByEnum.JiaGe;
        shopTypeEnum = null;
        minPrice = null;
        maxPrice = null;
        searchByorder();
        updateTabColor(3);
    }

    private void showSelectPop() {
        if (selectPop == null) {
            PopGoodsSelectView popGoodsSelectView = new PopGoodsSelectView(mActivity, mShopTypeEnum, new PopGoodsSelectView.OnConfirmListener() {
                @Override
                public void onConfirm(ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice) {
                    // The chosen shop type is remembered even if the popup is no longer showing
                    // and no search follows.
                    mShopTypeEnum = shopTypeEnum;
                    if (selectPop != null && selectPop.isShowing()) {
                        selectPop.dismiss();
                        searchBySelect(shopTypeEnum, minPrice, maxPrice);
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
        selectPop.setOutsideTouchable(true);
        selectPop.setFocusable(true);
        selectPop.showAsDropDown(ivSortSelect);
    }

    private void searchBySelect(ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice) {
        // Filter mode sets the order and direction to null, so the request carries only the shop
        // type and the price range.
        ascDescEnum = null;
        orderByEnum = null;
        this.shopTypeEnum = shopTypeEnum;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        searchByorder();
        updateTabColor(4);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Always asks for page 1 with the result field's text. page is also reset so
        // onSearchResult treats the answer as a first page and replaces the list.
        mvpPresenter.search(etSearchResult.getText().toString(), 1, offset, ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
        page = 1;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Asks for the page after the last one loaded; page goes up only in onSearchResult, so a
        // failed load-more asks for the same page again.
        mvpPresenter.search(etSearchResult.getText().toString(), page, offset, ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
    }

    @Override
    public void onRelease(float direction) {
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {
    }
}
