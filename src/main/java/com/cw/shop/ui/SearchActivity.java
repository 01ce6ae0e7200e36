/*
 * Runs a product search screen. With no keyword typed, it shows the input box, hot words and
 * stored history; typing fetches suggestion words; submitting a keyword asks SearchPresenter for
 * paged product results, shown in a pull-to-refresh list. Every submit path (keyboard search key,
 * search button, history chip, hot word, suggestion, intent extra, SearchEvent) sets search_word,
 * raises skip_show_similar_word and calls search(). The sort tabs and the two popups only change
 * the order and filter fields, then restart from page 1 through xrefreshview, whose listener
 * callbacks query again with those fields. Presenter replies arrive through the
 * SearchContract.View methods, which switch between the empty-word, suggestion and result layouts.
 */
package com.cw.shop.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.ui.witget.AutoWrapLineLayout;
import com.cw.common.util.DbUtil;
import com.cw.common.util.Lg;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.common.util.ViewUtil;
import com.cw.shop.R;
import com.cw.shop.adapter.GoodsSingleItemProvider;
import com.cw.shop.adapter.SearchSimilarWordProvider;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.HotCatogaryBean;
import com.cw.shop.bean.net.SearchBean;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;
import com.cw.shop.bean.serverbean.vo.ButtonText;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.event.SearchEvent;
import com.cw.shop.mvp.search.contract.SearchContract;
import com.cw.shop.mvp.search.presenter.SearchPresenter;
import com.cw.shop.witget.PopGoodsSelectView;
import com.cw.shop.witget.PopPriceSortView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View, XRefreshView.XRefreshViewListener {


    @BindView(R.id.tv_search_word)
    TextView tvSearchWord;
    @BindView(R.id.iv_clear_input)
    ImageView ivClearInput;
    @BindView(R.id.et_word)
    EditText etWord;
    @BindView(R.id.iv_arrow_price)
    ImageView ivArrowPrice;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.iv_sort_select)
    ImageView ivSortSelect;
    @BindView(R.id.tv_sort_select)
    TextView tvSortSelect;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_hot_word_container)
    LinearLayout llHotWordContainer;
    @BindView(R.id.tv_clear_search_history)
    TextView tvClearSearchHistory;
    @BindView(R.id.ll_watch_video)
    LinearLayout llWatchVideo;
    @BindView(R.id.al_history_container)
    AutoWrapLineLayout alHistoryContainer;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_empty_word_content)
    LinearLayout llEmptyWordContent;
    @BindView(R.id.tv_sort_synthesize)
    TextView tvSortSynthesize;
    @BindView(R.id.tv_sort_sales)
    TextView tvSortSales;
    @BindView(R.id.ll_select_bar)
    LinearLayout llSelectBar;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.rv_similar_goods)
    RecyclerView rvSimilarGoods;
    @BindView(R.id.ll_similar_words_container)
    LinearLayout llSimilarWordsContainer;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    /**
     * Next page number to request. It is 1 until a page of the current query arrives;
     * onSearchResult raises it after each non-empty page, so it is 2 once the first page is shown.
     */
    private int page = 1;
    /**
     * Page size sent with every request; a page shorter than this marks the list as fully loaded.
     */
    private int offset = 10;
    /**
     * Keyword used by search(). afterTextChanged keeps it equal to the input text, and each chip,
     * event or intent overwrites it before calling search().
     */
    private String search_word;
    private MultiTypeAdapter adapter_result;
    private Items items_result = new Items();
    private Items items_similar_word = new Items();
    /**
     * Set before each search(). search() writes the word back into etWord, which fires
     * afterTextChanged and a suggestion request; while this is true, showSimilarWordLayout does
     * not cover the results. It is cleared when suggestions or their failure arrive, or when
     * search() had no word.
     */
    private boolean skip_show_similar_word = false;
    /**
     * True while tvSearchWord lies over the input after a search; the next touch on the input
     * calls activeInput to remove that overlay.
     */
    private boolean needToHideTv = false;
    /**
     * Both popups are built on demand and set back to null on dismiss, so each opening after a
     * dismissal builds a fresh one.
     */
    private PopupWindow pricePop;
    private PopupWindow selectPop;
    /**
     * Sort direction and field sent with every query; both become null when the filter popup is
     * confirmed.
     */
    private AscDescEnum ascDescEnum = AscDescEnum.JiangXu;
    private OrderByEnum orderByEnum = OrderByEnum.ZongHe;
    /**
     * Filter values from the filter popup, where null means no filter; the synthesize, sales and
     * price tabs clear them.
     */
    private ShopTypeEnum shopTypeEnum;
    private Integer minPrice;
    private Integer maxPrice;
    private int selectColor = Color.parseColor("#FFA100");
    private int unSelectColor = Color.parseColor("#898989");
    private MultiTypeAdapter adapter_similar_word;
    /**
     * Shop type given to a newly built filter popup as its starting choice; it holds the last
     * confirmed choice, TaoBao before any.
     */
    private ShopTypeEnum mShopTypeEnum = ShopTypeEnum.TaoBao;

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onSearchEvent only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.darkMode(this);
        StatusBarUtil.setPaddingSmart(this, ll_title);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a new start intent for this instance the same way initDate does, so a passed
        // word replaces the current search.
        super.onNewIntent(intent);
        Lg.d("SearchActivity onNewIntent: ");
        if (intent != null) {
            String word = intent.getStringExtra("extract_word");
            if (!TextUtils.isEmpty(word)) {
                search_word = word;
                this.etWord.setText(search_word);
                this.tvSearchWord.setText(search_word);
                skip_show_similar_word = true;
                search();
            }
        }
    }

    @Override
    protected void initDate() {
        // Reads the same "extract_word" key that start(Context, String) writes; a non-empty word
        // is searched at once, without the suggestion panel.
        Intent intent = getIntent();
        if (intent != null) {
            String word = intent.getStringExtra("extract_word");
            if (!TextUtils.isEmpty(word)) {
                search_word = word;
                this.etWord.setText(search_word);
                this.tvSearchWord.setText(search_word);
                skip_show_similar_word = true;
                search();
            }
        }
        // History chips are built whether or not a word was passed.
        fillSearchHistory(DbUtil.getInstance().getSearchHistory());

        mvpPresenter.getHotWords();
        // Bolds the synthesize tab to match the default order, ZongHe with JiangXu.
        tvSortSynthesize.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initView() {
        alHistoryContainer.setFillMode(1);
        // The keyboard request is posted 500 ms later, because a request made before the input is
        // attached and focused has no effect.
        etWord.postDelayed(new Runnable() {
            @Override
            public void run() {
                //定时显示软键盘
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etWord, 0);
            }
        }, 500);

        etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the setText call inside search(), updates search_word,
                // then either returns to the empty-word layout or asks for suggestions.
                search_word = s.toString();
                //关键词为空
                if (TextUtils.isEmpty(s.toString())) {
                    showEmptyWordLayout();
                    ivClearInput.setVisibility(View.INVISIBLE);
                }
                //关键词不为空
                else {
                    ivClearInput.setVisibility(View.VISIBLE);
                    mvpPresenter.getSimilarWords(s.toString());
                }

            }
        });
        etWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; returning false leaves the event to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    skip_show_similar_word = true;
                    search();
                }
                return false;
            }
        });
        etWord.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Touching the input after a search removes the overlay and lets editing continue;
                // the touch itself is not consumed.
                if (needToHideTv) {
                    activeInput();
                }
                return false;
            }
        });
        llSelectBar.setVisibility(View.VISIBLE);

        xrefreshview.setPinnedTime(1000);
        // Pull-up loading makes xrefreshview call onLoadMore, and this activity receives both
        // onRefresh and onLoadMore.
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(this);

        // Empty view that onSearchResult shows when the first page of a query has no products.
        TextView tv_empty = new TextView(this);
        ViewUtil.setSize(tv_empty, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tv_empty.setGravity(Gravity.CENTER);
        tv_empty.setText("结果为空");
        xrefreshview.setEmptyView(tv_empty);

        adapter_result = new MultiTypeAdapter(items_result);
        adapter_result.register(Product.class, new GoodsSingleItemProvider());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvResult.setLayoutManager(layoutManager);
        rvResult.setAdapter(adapter_result);
        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page once the last item is fully visible. The page != 1 check
                // means at least one page has arrived, so an empty list or a first request still
                // waiting does not trigger it.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == rvResult.getAdapter().getItemCount() - 1) {
                    if (page != 1) {
                        xrefreshview.invokeLoadMore();
                    }
                }
            }
        });

        // Suggestions are kept both in this adapter's list and as views in
        // llSimilarWordsContainer; onSimilarWordsResult fills both.
        adapter_similar_word = new MultiTypeAdapter(items_similar_word);
        adapter_similar_word.register(String.class, new SearchSimilarWordProvider());
        rvSimilarGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSimilarGoods.setAdapter(adapter_similar_word);

    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SearchActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The word travels as the "extract_word" extra read by initDate and onNewIntent.
     */
    public static void start(Context mContext, String extract_word) {
        Intent intent = new Intent(mContext, SearchActivity.class);
        intent.putExtra("extract_word", extract_word);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.fl_seach, R.id.iv_clear_input, R.id.tv_search, R.id.tv_clear_search_history, R.id.ll_watch_video, R.id.ll_sort_synthesize, R.id.ll_sort_sales, R.id.ll_sort_price, R.id.ll_sort_select, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_seach:
                activeInput();
                break;
            case R.id.iv_clear_input:
                clearInput();
                break;
            case R.id.tv_search:
                skip_show_similar_word = true;
                search();
                break;
            case R.id.tv_clear_search_history:
                // Clears the stored history, then rebuilds it from the store so the section hides
                // once it is empty.
                DbUtil.getInstance().clearSearchHistory();
                fillSearchHistory(DbUtil.getInstance().getSearchHistory());
                break;
            case R.id.ll_watch_video:
                CourseActivity.start(mActivity);
                break;
            case R.id.ll_sort_synthesize:
                // The synthesize and sales tabs sort in descending order and drop any shop-type
                // and price-range filter before reloading from page 1.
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
                showPricePop();
                break;
            case R.id.ll_sort_select:
                showSelectPop();
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * type 1 to 4 picks the synthesize, sales, price or filter tab; that tab gets selectColor and
     * bold text, and the others get unSelectColor and normal text.
     */
    private void updateTabColor(int type) {
        tvSortSynthesize.setTextColor(type == 1 ? selectColor : unSelectColor);
        tvSortSales.setTextColor(type == 2 ? selectColor : unSelectColor);
        tvSortPrice.setTextColor(type == 3 ? selectColor : unSelectColor);
        tvSortSelect.setTextColor(type == 4 ? selectColor : unSelectColor);

        tvSortSynthesize.getPaint().setFakeBoldText(type == 1);
        tvSortSales.getPaint().setFakeBoldText(type == 2);
        tvSortPrice.getPaint().setFakeBoldText(type == 3);
        tvSortSelect.getPaint().setFakeBoldText(type == 4);

        // Only the price tab shows a direction: ShengXu and JiangXu each get their own selected
        // arrow, and any other tab resets the arrow to its default icon.
        if (type == 3) {
            if (ascDescEnum == AscDescEnum.ShengXu) {
                ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_selected);
            } else if (ascDescEnum == AscDescEnum.JiangXu) {
                ivArrowPrice.setImageResource(R.mipmap.jiage_xia_icon_paixu_selected);
            }
        } else {
            ivArrowPrice.setImageResource(R.mipmap.jiage_icon_paixu_default);
        }

        ivSortSelect.setImageResource(type == 4 ? R.mipmap.saixuan_icon_paixu_selected : R.mipmap.saixuan_icon_paixu_default);
    }

    private void showPricePop() {
        if (pricePop == null) {
            PopPriceSortView popPriceView = new PopPriceSortView(mActivity, new PopPriceSortView.OnConfirmListener() {
                @Override
                public void onConfirm(AscDescEnum ascDescEnum1) {
                    // Acts only while the popup is showing; a confirm then sorts by JiaGe in the
                    // chosen direction, clears the filters and reloads.
                    if (pricePop != null && pricePop.isShowing()) {
                        pricePop.dismiss();

                        ascDescEnum = ascDescEnum1;
                        orderByEnum = OrderByEnum.JiaGe;
                        shopTypeEnum = null;
                        minPrice = null;
                        maxPrice = null;
                        searchByorder();
                        updateTabColor(3);

                    }
                }
            });
            pricePop = new PopupWindow(popPriceView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        // Drops the popup below the price arrow, shifted 60dp to the left.
        pricePop.showAsDropDown(ivArrowPrice, -ViewUtil.dp2px(mActivity, 60f), 0);
    }

    private void showSelectPop() {
        if (selectPop == null) {
            // Seeded with mShopTypeEnum, so a new popup starts from the last confirmed shop type.
            PopGoodsSelectView popView = new PopGoodsSelectView(mActivity, mShopTypeEnum, new PopGoodsSelectView.OnConfirmListener() {
                @Override
                public void onConfirm(ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice) {
                    // Stored before the showing check, so the choice is kept for the next popup
                    // even if no reload follows.
                    mShopTypeEnum = shopTypeEnum;
                    if (selectPop != null && selectPop.isShowing()) {
                        selectPop.dismiss();
                        // A filter search sends no sort order, only the shop type and price range.
                        ascDescEnum = null;
                        orderByEnum = null;
                        SearchActivity.this.shopTypeEnum = shopTypeEnum;
                        SearchActivity.this.minPrice = minPrice;
                        SearchActivity.this.maxPrice = maxPrice;
                        searchByorder();
                        updateTabColor(4);
                    }
                }
            });
            selectPop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
     * A null list leaves the current chips in place; otherwise all chips are rebuilt, each one
     * line ellipsized at 20 ems, and tapping a chip searches its word.
     */
    private void fillSearchHistory(List<String> mSearchHistory) {
        if (mSearchHistory != null) {
            alHistoryContainer.removeAllViews();
            for (final String word : mSearchHistory) {
                FrameLayout view_word = (FrameLayout) LayoutInflater.from(mActivity).inflate(R.layout.textview_search_word, null);
                TextView tv_search_word = (TextView) view_word.findViewById(R.id.tv);
                tv_search_word.setText(word);
                tv_search_word.setLines(1);
                tv_search_word.setEllipsize(TextUtils.TruncateAt.END);
                tv_search_word.setMaxEms(20);
                alHistoryContainer.addView(view_word);
                view_word.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search_word = word;
                        skip_show_similar_word = true;
                        search();
                    }
                });
            }
            // An empty history hides the whole section, title and clear button included.
            llHistory.setVisibility(mSearchHistory.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Resets to page 1 and starts a refresh on xrefreshview, whose listener is this activity's
     * onRefresh; that query uses the current order and filter fields.
     */
    private void searchByorder() {
        page = 1;
        xrefreshview.startRefresh();
    }

    /**
     * With a word, this writes it back into etWord (which fires afterTextChanged and a suggestion
     * request), asks for page 1, saves the word to history, hides the keyboard behind the
     * tvSearchWord overlay, and clears old results before the new page arrives.
     */
    private void search() {
        if (!TextUtils.isEmpty(search_word)) {
            etWord.setText(search_word);
            page = 1;
            mvpPresenter.search(search_word, page, offset, ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
            DbUtil.getInstance().insertSearchHistory(search_word);
            hideInputAndDisAbleEdit(search_word);
            ivClearInput.setVisibility(View.VISIBLE);
            // Cleared after the request is sent; onSearchResult refills the list, since page is 1.
            items_result.clear();
            adapter_result.notifyDataSetChanged();
        } else {
            // nothing was submitted, so the next suggestions must show
            skip_show_similar_word = false;
            ToastUtils.showShort("请输入要搜索的商品");
        }

    }

    private void clearInput() {
        // Setting empty text fires afterTextChanged, which shows the empty-word layout and hides
        // the clear icon.
        etWord.setText("");

        //弹出输入框
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etWord, 0);
        tvSearchWord.setVisibility(View.INVISIBLE);
    }

    private void activeInput() {
        // Moves the cursor to the end of the current text before the keyboard opens.
        etWord.setSelection(etWord.getText().toString().length());

        //弹出输入框
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etWord, 0);
        tvSearchWord.setVisibility(View.INVISIBLE);
        needToHideTv = false;
    }

    //隐藏着搜索页面并且把搜索框禁止修改
    private void hideInputAndDisAbleEdit(String text) {
        //隐藏输入框
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etWord.getWindowToken(), 0);
        // Shows the searched word in tvSearchWord over the input; needToHideTv makes the next
        // touch call activeInput to remove it.
        tvSearchWord.setText(text);
        tvSearchWord.setVisibility(View.VISIBLE);
        needToHideTv = true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onSearchResult(GoodsListBean bean) {
        xrefreshview.stopLoadMore();
        if (bean.getProductList() != null && bean.getProductList().size() > 0) {
            if (page == 1) {
                items_result.clear();
                // A fresh first page turns loading back on after an earlier query had marked it
                // complete.
                xrefreshview.setLoadComplete(false);
            }
            xrefreshview.stopRefresh();
            xrefreshview.enableEmptyView(false);
            items_result.addAll(bean.getProductList());
            adapter_result.notifyDataSetChanged();
            //已经获取全部
            if (bean.getProductList().size() < offset) {
                xrefreshview.setLoadComplete(true);
            }
            page++;
        } else {
            xrefreshview.stopRefresh(true);
            xrefreshview.setLoadComplete(true);
            if (page == 1) {
                xrefreshview.enableEmptyView(true);
            }
        }
    }

    @Override
    public void onSearchFail(String desc) {
        ToastUtils.showShort(desc);
        xrefreshview.stopRefresh(false);
        xrefreshview.stopLoadMore(false);
    }

    @Override
    public void onHotWordsResult(SearchBean bean) {
        Lg.d("SearchActivity onHotWordsResult: ");
        // Stops when any level of the reply is missing, and leaves the container as it is.
        if (bean == null || bean.getSearchResult() == null || bean.getSearchResult().getRecommendList() == null) {
            return;
        }
        // Chips are added to llHotWordContainer without removing the ones already there.
        for (final ButtonText buttonText : bean.getSearchResult().getRecommendList()) {
            FrameLayout view_word = (FrameLayout) LayoutInflater.from(mActivity).inflate(R.layout.textview_search_word, null);
            TextView tv_search_word = (TextView) view_word.findViewById(R.id.tv);
            tv_search_word.setText(buttonText.getContent());
            if (!TextUtils.isEmpty(buttonText.getIconUrl())) {
                ImageView imageView = (ImageView) view_word.findViewById(R.id.iv);
                Glide.with(imageView).load(buttonText.getIconUrl()).into(imageView);
                // With an icon, the left padding grows to 23dp so the text sits beside the icon.
                tv_search_word.setPadding(ViewUtil.dp2px(mActivity, 23), ViewUtil.dp2px(mActivity, 2), ViewUtil.dp2px(mActivity, 8), ViewUtil.dp2px(mActivity, 2));
            }
            if (!TextUtils.isEmpty(buttonText.getColor())) {
                // A color string that Color.parseColor cannot read keeps the default color, and
                // the error is only logged.
                try {
                    tv_search_word.setTextColor(Color.parseColor(buttonText.getColor()));
                } catch (Exception e) {
                    Lg.d("SearchActivity onHotWordsResult: 热词颜色异常");
                }
            }
            if (buttonText.getFontSize() != null) {
                tv_search_word.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonText.getFontSize());
            }

            llHotWordContainer.addView(view_word);
            view_word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // activeType 4 opens the goods detail for activeId; null or any other type
                    // searches the chip text.
                    if (buttonText.getActiveType() == null) {
                        search_word = buttonText.getContent();
                        skip_show_similar_word = true;
                        search();
                    } else {
                        if (buttonText.getActiveType() != 4) {
                            search_word = buttonText.getContent();
                            skip_show_similar_word = true;
                            search();
                        } else {
                            GoodsDetailActivity.start(mActivity, buttonText.getActiveId());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onHotWordsFail(String reason) {
        Lg.e("SearchActivity onHotWordsFail: " + reason);
    }

    @Override
    public void onSimilarWordsResult(SearchBean bean) {
        Lg.d("SearchActivity onSimilarWordsResult: ");
        // A missing or empty list hides the suggestion list and keeps the old items.
        if (bean == null || bean.getSearchResult() == null || bean.getSearchResult().getRecommendList() == null || bean.getSearchResult().getRecommendList().size() <= 0) {
            rvSimilarGoods.setVisibility(View.GONE);
            return;
        }
        // Old suggestions are cleared from both the list and the container before refilling.
        items_similar_word.clear();
        llSimilarWordsContainer.removeAllViews();
        for (final ButtonText buttonText : bean.getSearchResult().getRecommendList()) {
            items_similar_word.add(buttonText.getContent());
            FrameLayout view_word = (FrameLayout) LayoutInflater.from(mActivity).inflate(R.layout.textview_similar_word, null);
            TextView tv_search_word = (TextView) view_word.findViewById(R.id.tv);
            tv_search_word.setText(buttonText.getContent());
            llSimilarWordsContainer.addView(view_word);
            view_word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search_word = buttonText.getContent();
                    skip_show_similar_word = true;
                    search();
                }
            });
        }
        adapter_similar_word.notifyDataSetChanged();
        // Skipped while the flag is set, that is, when search() rewriting the input caused this
        // request. The flag is then cleared so that later typing shows suggestions.
        showSimilarWordLayout();
        skip_show_similar_word = false;
    }

    @Override
    public void onSimilarWordsFail(String reason) {
        Lg.e("SearchActivity onSimilarWordsFail: " + reason);
        // Clears the flag here as well, so a failed request after a search does not hide the next
        // suggestions.
        skip_show_similar_word = false;
    }

    @Override
    public void onHotCatogaryResult(HotCatogaryBean bean) {

    }

    @Override
    public void onHotCatogaryFail(String desc) {

    }

    @Override
    public void onGetLikeGoodsSuccess(GoodsListBean bean) {

    }

    @Override
    public void onGetLikeGoodsFail(String reason) {

    }

    /**
     * Also rebuilds the history chips, so words saved by recent searches appear.
     */
    private void showEmptyWordLayout() {
        llEmptyWordContent.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        rvSimilarGoods.setVisibility(View.GONE);
        fillSearchHistory(DbUtil.getInstance().getSearchHistory());
    }

    /**
     * Shows only the result area, hiding the empty-word content and the suggestion list.
     */
    private void showResultListLayout() {
        llEmptyWordContent.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        rvSimilarGoods.setVisibility(View.GONE);
    }

    private void showSimilarWordLayout() {
        if (skip_show_similar_word) {
            return;
        }
        llEmptyWordContent.setVisibility(View.GONE);
        llResult.setVisibility(View.GONE);
        rvSimilarGoods.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(boolean isPullDown) {
        mvpPresenter.search(etWord.getText().toString(), 1, offset, ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
        page = 1;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Requests the page that onSearchResult last advanced to, with the same order and filter
        // fields as the refresh.
        mvpPresenter.search(etWord.getText().toString(), page, offset, ascDescEnum, orderByEnum, shopTypeEnum, minPrice, maxPrice);
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showLoading() {
        // Switches to the result layout before showing the loading state, so the loading indicator
        // appears with the result area in view.
        showResultListLayout();
        mStateView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Leaves the current layout as it is and only restores the content state.
        mStateView.showContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        search_word = event.getWord();
        skip_show_similar_word = true;
        search();
    }
}
