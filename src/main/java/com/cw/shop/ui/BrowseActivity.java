/*
 * Shows the user's browsing history as a list grouped under date headers. BrowsePresenter supplies
 * pages of products. onBrowseListResult appends each Product to items and adds a BrowseTime header
 * whenever the product's day differs from the previous one, then advances page. XRefreshView
 * drives refresh and load-more, while StateView switches between loading, content and retry. A
 * go-to-top button appears after the list has scrolled far enough down, and clearing the history
 * goes through the presenter, emptying the list only on success.
 */
package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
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

import com.andview.refreshview.XRefreshView;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.BrowseTimeProvider;
import com.cw.shop.adapter.GoodsSingleItemProvider;
import com.cw.shop.bean.BrowseTime;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.mvp.browse.contract.BrowseContract;
import com.cw.shop.mvp.browse.presenter.BrowsePresenter;

import java.net.ServerSocket;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BrowseActivity extends BaseMvpActivity<BrowsePresenter> implements BrowseContract.View,
        XRefreshView.XRefreshViewListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView rvBrowseList;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.ll_goto_top)
    LinearLayout llGotoTop;

    /**
     * Running sum of vertical scroll deltas, used to show or hide the go-to-top button; it is
     * reset to 0 when that button is tapped.
     */
    private int sumScroll = 0;
    private MultiTypeAdapter adapter;
    private Items items = new Items();
    /**
     * Page size sent with every list request.
     */
    private int offset = 20;
    /**
     * Next page to request; it starts at 1 and advances only after a non-empty page arrives.
     */
    private int page =1;
    /**
     * Day key of the last header added, so that consecutive products from the same day share one
     * header; it is cleared when page 1 reloads.
     */
    private String lastTime ="";

    //获取布局文件
    @Override
    public int getLayoutId() {
        return R.layout.activity_browse;
    }

    //学习 MVP 必须要创建对应的 p 层
    @Override
    protected BrowsePresenter createPresenter() {
        return new BrowsePresenter(this);
    }

    //设置沉浸式状态栏,这里有一个样式，可以选择
    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    //view 与 数据绑定
    @Override
    protected void initView() {
        try {
            new ServerSocket();
        } catch (Exception e) {
        }

        // Turns on pull-up loading and routes refresh and load-more events to this activity's
        // listener methods.
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(this);

        adapter = new MultiTypeAdapter(items);
        // items mixes BrowseTime headers and Product rows in one list, and each entry is drawn by
        // the provider registered for its class.
        adapter.register(BrowseTime.class, new BrowseTimeProvider());
        adapter.register(Product.class, new GoodsSingleItemProvider());

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvBrowseList.setLayoutManager(manager);
        rvBrowseList.setAdapter(adapter);

        rvBrowseList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is positive when scrolling down and negative when scrolling up. For example,
                // three scrolls of 1500 give 4500, which is over 4000, so the button shows;
                // scrolling back up by 600 gives 3900, which hides it again.
                sumScroll = sumScroll + dy;

                if (sumScroll > 4000) {
                    llGotoTop.setVisibility(View.VISIBLE);
                } else {
                    llGotoTop.setVisibility(View.GONE);
                }
            }
        });
    }

    //数据加载开始，可以引入StateView
    @Override
    protected void initDate() {
        title.setText("浏览历史");
        //开始进入StateView的Loading状态
        mStateView.showLoading();
        mvpPresenter.getBrowseList(page, offset);
    }

    @Override
    protected void onRetryViewClick() {
        // Retries with the current page value, which advances only after a non-empty result.
        mvpPresenter.getBrowseList(page, offset);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Requests page 1 directly and resets page before the response comes back, so the result
        // sees page == 1 and replaces the list. setLoadComplete(false) re-enables load-more after
        // an earlier end of data.
        mvpPresenter.getBrowseList(1, offset);
        page =1;
        xrefreshview.setLoadComplete(false);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Asks for the page that the last successful result advanced to.
        mvpPresenter.getBrowseList(page, offset);
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onBrowseListResult(GoodsListBean bean) {
        // Load-more is stopped on every result, whether the page is empty or not.
        xrefreshview.stopLoadMore();
        mStateView.showContent();
        // A non-empty page ends the refresh; a null or empty product list is treated as the end of
        // the data.
        if (bean.getProductList() != null && bean.getProductList().size() > 0) {
            xrefreshview.stopRefresh();
            // Page 1 means a first load or a refresh, so the old rows and the last header day are
            // dropped.
            if (page == 1) {
                items.clear();
                lastTime = "";
            }
            for (Product product : bean.getProductList()) {
                // The day key is the first 10 characters of addTime; for a value shaped like
                // yyyy-MM-dd HH:mm:ss, that is the yyyy-MM-dd part.
                String addDate = product.getProductInfo().getAddTime().substring(0, 10);
                // A header is added only when the day changes. Because lastTime carries over
                // between pages, a day that spans two pages gets only one header.
                if (!lastTime.equals(addDate)) {
                    lastTime = addDate;
                    BrowseTime browseTime = new BrowseTime();
                    browseTime.setBrowseTime(lastTime);
                    items.add(browseTime);
                }
                items.add(product);
            }
            adapter.notifyDataSetChanged();
            // Advances page only after a non-empty page has been added.
            page++;
        } else {
            // The retry view replaces the list only when nothing is shown; in every case the
            // refresh stops and load-more is marked complete.
            if (items.size() == 0) {
                mStateView.showRetry();
            }
            xrefreshview.stopRefresh(true);
            xrefreshview.setLoadComplete(true);
        }
    }

    @Override
    public void onBrowseListFail(String msg) {
        ToastUtils.showShort(msg);
        xrefreshview.stopRefresh(false);
        xrefreshview.stopLoadMore(false);
        // Rows already shown stay on screen after a failure; retry appears only when the list is
        // empty.
        if (items.size() == 0) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onClearBrowseRecordSuccess(BaseResultBean bean) {
        // Empties the local list only after the server reports that the clear succeeded.
        ToastUtils.showShort("清除成功");
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClearBrowseRecordFail(String msg) {

    }


    /**
     * Opens this screen; no extras are needed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BrowseActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_return, R.id.ll_goto_top, R.id.clear_browse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_goto_top:
                // Resets the scroll sum because the list is about to jump back to the top.
                sumScroll=0;
                // Dispatches an ACTION_CANCEL to the list first, which stops any touch scroll or
                // fling in progress so it does not carry on after the jump.
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent motionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis,
                        MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                rvBrowseList.dispatchTouchEvent(motionEvent);
                // scrollToPositionWithOffset(0,0) puts the first item flush with the top, and
                // plain scrollToPosition is used when no layout manager is set.
                if (rvBrowseList.getLayoutManager() != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvBrowseList.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(0,0);
                } else {
                    rvBrowseList.scrollToPosition(0);
                }
                break;
            case R.id.clear_browse:
                mvpPresenter.clearBrowseRecord();
                break;
        }
    }
}
