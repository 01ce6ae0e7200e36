/*
 * Shows a vertically scrolling, paged list of products, with a go-to-top button and loading of
 * further pages as the user scrolls. initView sets up the adapter and the scroll listener,
 * initDate requests the first page, and onGetGoodsList appends each page and advances page. The
 * scroll listener asks for the next page when the last item becomes fully visible. page is the
 * shared state: it starts at 1, grows only when a non-empty page arrives, and decides whether a
 * response replaces or extends goods. The visibility of tvLoadMore doubles as the marker that a
 * load-more request is in flight.
 */
package com.cw.shop.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.util.Lg;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.GoodsMainPageItemProvider;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.mvp.goodslist.contract.GoodsListContract;
import com.cw.shop.mvp.goodslist.presenter.GoodsListPresenter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class GoodsListFragment extends BaseMvpFragment<GoodsListContract.Presenter> implements GoodsListContract.View {


    /**
     * The adapter's backing list. It is changed in place and then the adapter is notified.
     */
    private Items goods = new Items();
    private MultiTypeAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_goto_top)
    LinearLayout llGotoTop;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;
    /**
     * Running total of vertical scroll deltas in pixels, growing on downward scroll. Example:
     * scrolling down 4500 and back up 600 leaves 3900, which hides the go-to-top button again.
     */
    private int sumScroll=0;
    private int page=1;
    private int offset=20;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected GoodsListContract.Presenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    protected void initDate() {
        mStateView.showLoading();
        // Every list request in this class sends the same fixed filter arguments, and only page
        // varies.
        mvpPresenter.getGoodsListByType(0,page, offset,0,null,null,null,null,null);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        getArguments();
        adapter = new MultiTypeAdapter(goods);
        adapter.register(Product.class, new GoodsMainPageItemProvider());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                sumScroll+=dy;
                if (sumScroll>4000){
                    llGotoTop.setVisibility(View.VISIBLE);
                }else {
                    llGotoTop.setVisibility(View.GONE);
                }
                layoutManager.findFirstVisibleItemPosition();

                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                //滑到最后一项时加载下一页
                if (lastVisibleItemPosition == (rvList.getAdapter().getItemCount() - 1) ) {
                    Lg.d("GoodsListFragment_Grid onScrolled: 滑到底部");
                    // page is still 1 until the first page arrives, so reaching the bottom during
                    // the initial load sends no second request for page 1. The load-more hint is
                    // up while a page is on its way, and no second request for it is sent.
                    if (page!=1 && tvLoadMore.getVisibility() != View.VISIBLE){
                        mvpPresenter.getGoodsListByType(0,page,offset,0,null,null,null,null,null);
                        tvLoadMore.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_goto_top})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_goto_top:
                sumScroll=0;
                // Sending a cancel event ends any touch gesture in progress, so the jump to the
                // top is not overridden by an ongoing drag.
                rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                // scrollToPositionWithOffset(0, 0) puts item 0 flush against the top edge. The
                // plain scroll is the fallback when no layout manager is set.
                if (rvList.getLayoutManager() != null) {
                    ((LinearLayoutManager)rvList.getLayoutManager()).scrollToPositionWithOffset(0,0);
                } else {
                    rvList.scrollToPosition(0);
                }
                // Tells subscribers of the default bus that the list went back to the top.
                EventBus.getDefault().post(ShopMainFragment.goToTop);

            break; }
    }


    @Override
    public void onGetGoodsListFail(String msg) {
        ToastUtils.showShort(msg);
        tvLoadMore.setVisibility(View.GONE);
        // The retry view appears only when nothing is on screen. After a failed load-more the
        // existing items stay, and because page did not advance, reaching the bottom again asks
        // for the same page.
        if (goods.size() == 0) {
            mStateView.showRetry();
        }
    }

    @Override
    protected void onRetryViewClick() {
        mStateView.showLoading();
        // Retries whichever page failed, since page was not advanced.
        mvpPresenter.getGoodsListByType(0,page, offset,0,null,null,null,null,null);
    }

    public static GoodsListFragment getInstance() {
        Bundle bundle = new Bundle();
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores show_type and type_json in the fragment's arguments.
     */
    public static GoodsListFragment getInstance(int showType, String typeJson) {
        Bundle bundle = new Bundle();
        bundle.putInt("show_type", showType);
        bundle.putString("type_json", typeJson);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onGetType(GoodsTypeItemBean categoryList) {

    }

    @Override
    public void onGetTypeFail(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetGoodsList(GoodsListBean goodsList) {
        tvLoadMore.setVisibility(View.GONE);
        mStateView.showContent();
        // A null or empty product list changes nothing, including page. If that happens on the
        // first page, the list stays empty and the page check in the scroll listener blocks any
        // further loads.
        if (goodsList.getProductList()!=null&&goodsList.getProductList().size()>0){
            // Example: the first response arrives with page 1, replaces goods and moves page to 2.
            // The next time the bottom is reached, page 2 is requested and appended.
            if (page==1) {
                goods.clear();
            }
            goods.addAll(goodsList.getProductList());
            adapter.notifyDataSetChanged();
            ++page;
        }
    }

}
