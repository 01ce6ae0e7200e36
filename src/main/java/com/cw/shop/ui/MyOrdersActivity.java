package com.cw.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.cw.common.mvp.base.BaseMvpActivity;
import com.cw.common.util.StatusBarUtil;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.OrderSeekRecordItemProvider;
import com.cw.shop.bean.net.MyOrderListBean;
import com.cw.shop.mvp.myorders.contract.MyordersContract;
import com.cw.shop.mvp.myorders.presenter.MyOrdersPresenter;
import com.flyco.tablayout.MCommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.nukc.stateview.StateView;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The user's orders, filtered by the status tab and paged by pull-down refresh and load-more.
 */
public class MyOrdersActivity extends BaseMvpActivity<MyOrdersPresenter> implements MyordersContract.View, XRefreshView.XRefreshViewListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab_orders)
    MCommonTabLayout tabOrders;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Tab titles and the order status each asks for; -1 means every status.
     */
    private static final String[] TAB_TITLES = {"全部", "已付款", "已成交", "已完成", "已失效"};
    private static final int[] TAB_STATUS = {-1, 1, 2, 4, 3};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    private int status = -1;
    private int page = 1;
    private int offset = 20;

    @Override
    protected MyOrdersPresenter createPresenter() {
        return new MyOrdersPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    protected void initStateView() {
        // Loading and retry cover only the list, so the tabs stay usable.
        mStateView = StateView.inject(xrefreshview);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        title.setText("我的订单");
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(this);
        adapter = new MultiTypeAdapter(items);
        adapter.register(MyOrderListBean.OrderBean.class, new OrderSeekRecordItemProvider());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);

        for (String tabTitle : TAB_TITLES) {
            mTabEntities.add(new TabEntity(tabTitle));
        }
        tabOrders.setTabData(mTabEntities);
        tabOrders.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A new status starts again from page 1 with an empty list.
                status = TAB_STATUS[position];
                page = 1;
                items.clear();
                adapter.notifyDataSetChanged();
                xrefreshview.setLoadComplete(false);
                showLoading();
                mvpPresenter.getOrders(status, page, offset);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    @Override
    protected void initDate() {
        showLoading();
        mvpPresenter.getOrders(status, page, offset);
    }

    @Override
    protected void onRetryViewClick() {
        mvpPresenter.getOrders(status, page, offset);
    }

    @Override
    public void onGetOrders(MyOrderListBean bean) {
        xrefreshview.stopLoadMore();
        hideLoading();
        if (bean.getOrder() != null && bean.getOrder().size() > 0) {
            xrefreshview.stopRefresh();
            if (page == 1) {
                items.clear();
            }
            items.addAll(bean.getOrder());
            adapter.notifyDataSetChanged();
            page++;
        } else {
            if (items.size() == 0) {
                mStateView.showRetry();
            }
            xrefreshview.stopRefresh(true);
            xrefreshview.setLoadComplete(true);
        }
    }

    @Override
    public void onGetOrdersFail(String errMsg) {
        ToastUtils.showShort(errMsg);
        if (items.size() == 0) {
            mStateView.showRetry();
        }
        xrefreshview.stopRefresh(false);
        xrefreshview.stopLoadMore(false);
    }

    @Override
    public void showLoading() {
        mStateView.showLoading();
    }

    @Override
    public void hideLoading() {
        mStateView.showContent();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        page = 1;
        mvpPresenter.getOrders(status, page, offset);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        mvpPresenter.getOrders(status, page, offset);
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrdersActivity.class));
    }

    /**
     * Text-only tab entry.
     */
    class TabEntity implements CustomTabEntity {
        public String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
