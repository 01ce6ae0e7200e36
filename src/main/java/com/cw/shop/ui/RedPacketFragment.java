/*
 * Shows a paged list of user red packets for one tab and, once they run out, continues the same
 * list with recommended goods. Pull-down refresh and pull-up load-more from XRefreshView both go
 * through the presenter. Its success callbacks append to the shared items list and advance the
 * page counters. loadGoodsData switches between the two sources: it turns on when a red-packet
 * page comes back short or empty, and only a refresh turns it off again. A scroll listener tracks
 * net vertical scroll to show a button that jumps back to the top.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.DetailGoodsSpliteProvider;
import com.cw.shop.adapter.GoodsDoubleItemProvider;
import com.cw.shop.adapter.RedPacketProvider;
import com.cw.shop.bean.GoodsDetailSpliteBean;
import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.RedPacketListBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.UserPacket;
import com.cw.shop.mvp.redpacket.contract.RedPacketContract;
import com.cw.shop.mvp.redpacket.presenter.RedPacketPresenter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RedPacketFragment extends BaseMvpFragment<RedPacketContract.Presenter> implements RedPacketContract.View, XRefreshView.XRefreshViewListener {
    @BindView(R.id.recycler_view)
    RecyclerView rvList;
    @BindView(R.id.xrefreshview)
    XRefreshView refreshView;
    @BindView(R.id.ll_goto_top)
    LinearLayout llGotoTop;

    private MultiTypeAdapter adapter;
    private Items items = new Items();
    /**
     * goodsPage and redPacketPage are the next 1-based page to request from each source. offset is
     * the page size sent with every request and also the threshold for spotting the last
     * red-packet page. position is the tab index read from the arguments.
     */
    private int goodsPage = 1, redPacketPage = 1, offset = 20, position = 0;
    /**
     * When true, load-more fetches goods instead of red packets.
     */
    private boolean loadGoodsData = false;

    /**
     * Stores the tab index in the fragment arguments so it is kept when the fragment is
     * re-created; initView reads it back with a default of 0.
     */
    public static RedPacketFragment getInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        RedPacketFragment fragment = new RedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_redpacket;
    }

    @Override
    protected RedPacketContract.Presenter createPresenter() {
        return new RedPacketPresenter(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
        }
        refreshView.setPinnedTime(1000);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(this);
        mStateView.showLoading();
    }

    @Override
    protected void initDate() {
        adapter = new MultiTypeAdapter(items);
        // Each item class in items is drawn by the provider registered here, so only these three
        // types may be put into items.
        adapter.register(UserPacket.class, new RedPacketProvider());
        adapter.register(GoodsDetailSpliteBean.class, new DetailGoodsSpliteProvider());
        adapter.register(GoodsDoubleItemBean.class, new GoodsDoubleItemProvider());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // sumScroll is the net vertical scroll since the last jump to top; scrolling down
                // 4500 px and back up 1000 px leaves 3500, which hides the button again.
                sumScroll = sumScroll + dy;
                if (sumScroll > 4000) {
                    llGotoTop.setVisibility(View.VISIBLE);
                } else {
                    llGotoTop.setVisibility(View.GONE);
                }
            }
        });
        // The first load always asks for red packets, starting at page 1 for this tab position.
        mvpPresenter.getRedPacket(position, redPacketPage, offset);
    }

    @Override
    protected void onRetryViewClick() {
        mvpPresenter.getRedPacket(position, redPacketPage, offset);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Resetting both counters and the mode flag makes the next success callback see page 1,
        // which clears items before refilling; setLoadComplete(false) re-enables load-more after
        // the goods had run out.
        goodsPage = 1;
        redPacketPage = 1;
        loadGoodsData = false;
        refreshView.setLoadComplete(false);
        mvpPresenter.getRedPacket(position, redPacketPage, offset);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // The mode flag picks the source, so load-more continues from whichever section the list
        // currently ends with.
        if (loadGoodsData) {
            mvpPresenter.getGoodsList(goodsPage, offset);
        } else {
            mvpPresenter.getRedPacket(position, redPacketPage, offset);
        }
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onGoodsListResult(GoodsListBean goodsListBean) {
        refreshView.stopLoadMore();
        mStateView.showContent();
        // A non-empty page is paired into rows, appended after the red packets and divider, and
        // advances goodsPage; an empty page marks the list complete so no further load-more fires.
        if (goodsListBean.getProductList() != null && goodsListBean.getProductList().size() > 0) {
            refreshView.stopRefresh();
            items.addAll(spliteGoods(goodsListBean.getProductList()));
            adapter.notifyDataSetChanged();
            ++goodsPage;
        } else {
            // Retry is shown only when the list is completely empty, because red packets or the
            // divider may already be visible.
            if (items.size() == 0) {
                mStateView.showRetry();
            }
            refreshView.stopRefresh(true);
            refreshView.setLoadComplete(true);
        }
    }

    // Groups the products two per row; the list passed in is emptied.
    private List<GoodsDoubleItemBean> spliteGoods(List<Product> productList) {
        Product product;
        List<GoodsDoubleItemBean> goodsItemBeans = new ArrayList<>();
        if (productList != null) {
            // For 5 products this yields 3 rows: (1,2), (3,4) and (5, null), with null filling the
            // right slot of an odd last row.
            while (productList.size() > 0) {
                product = productList.remove(0);
                if (productList.size() > 0) {
                    goodsItemBeans.add(new GoodsDoubleItemBean(product, productList.remove(0)));
                } else {
                    goodsItemBeans.add(new GoodsDoubleItemBean(product, null));
                }
            }
        }
        return goodsItemBeans;
    }

    @Override
    public void onGoodsListFail(String message) {
        ToastUtils.showShort(message);
        refreshView.stopRefresh(false);
        refreshView.stopLoadMore(false);
    }

    @Override
    public void onGetRedPacketSuccess(RedPacketListBean redPacketListBean) {
        mStateView.showContent();
        refreshView.stopLoadMore();
        // A page-1 result replaces the whole list, which is how a refresh discards old content.
        if (redPacketPage == 1) {
            items.clear();
        }
        if (redPacketListBean.getUserPacketList() != null && redPacketListBean.getUserPacketList().size() > 0) {
            refreshView.stopRefresh();
            items.addAll(redPacketListBean.getUserPacketList());
            // A page shorter than offset, e.g. 13 of 20, is treated as the last red-packet page: a
            // divider is appended, the mode switches to goods and the first goods page is
            // requested at once.
            if (redPacketListBean.getUserPacketList().size() < offset) {
                items.add(new GoodsDetailSpliteBean(R.mipmap.tuijian_partition_note, "为你推荐"));
                loadGoodsData = true;
                mvpPresenter.getGoodsList(goodsPage, offset);
            }
            ++redPacketPage;
        } else {
            // An empty page also ends the red packets and starts the goods section, without
            // advancing redPacketPage.
            refreshView.stopRefresh(true);
            items.add(new GoodsDetailSpliteBean(R.mipmap.tuijian_partition_note, "为你推荐"));
            loadGoodsData = true;
            mvpPresenter.getGoodsList(goodsPage, offset);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRedPacketFail(String message) {
        ToastUtils.showShort(message);
        refreshView.stopRefresh(false);
        refreshView.stopLoadMore(false);
        // Existing content stays on failure with only a toast; the retry view appears only when
        // nothing is listed.
        if (items.size() == 0) {
            mStateView.showRetry();
        }
    }

    /**
     * Changed only by the scroll listener and reset by the go-to-top click.
     */
    private int sumScroll = 0;

    @OnClick(R.id.ll_goto_top)
    public void onViewClicked(View view) {
        // Zeroed because the jump returns the list to its start, so the 4000 px threshold is again
        // measured from the top.
        sumScroll = 0;
        // Cancel any ongoing touch/fling before jumping to the top
        rvList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        if (rvList.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) rvList.getLayoutManager());
            // Puts the first item flush with the top edge; plain scrollToPosition is the fallback
            // when no layout manager is set.
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            rvList.scrollToPosition(0);
        }
        llGotoTop.setVisibility(View.GONE);
    }
}
