/*
 * Shows the user's order appeal records as a paged list with pull-to-refresh and load-more.
 * initView connects the refresh view and a multi-type adapter over the shared items list. initDate
 * shows the loading state and asks the presenter for page 1. The presenter answers through
 * onOrderSeekRecordResult or onOrderSeekRecordFail, which append rows, advance page, or mark the
 * list as complete. A pull-down resets page to 1, so the next result replaces the rows instead of
 * appending to them.
 */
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
import com.cw.shop.R;
import com.cw.shop.adapter.OrderSeekRecordItemProvider;
import com.cw.shop.bean.net.MyOrderListBean;
import com.cw.shop.mvp.orderseekrecord.contract.OrderSeekRecordContract;
import com.cw.shop.mvp.orderseekrecord.presenter.OrderSeekRecordPresenter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OrderSeekRecordActivity extends BaseMvpActivity<OrderSeekRecordPresenter> implements OrderSeekRecordContract.View, XRefreshView.XRefreshViewListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * Page size sent with every request.
     */
    private int offset = 20;
    /**
     * The 1-based page number to request next; only a non-empty result advances it.
     */
    private int page = 1;

    @Override
    protected OrderSeekRecordPresenter createPresenter() {
        return new OrderSeekRecordPresenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.darkMode(mActivity);
    }

    @Override
    protected void initView() {
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setPullLoadEnable(true);
        xrefreshview.setXRefreshViewListener(this);
        adapter = new MultiTypeAdapter(items);
        // Only MyOrderListBean.OrderBean entries have a row binder, and results add only that type
        // to items.
        adapter.register(MyOrderListBean.OrderBean.class, new OrderSeekRecordItemProvider());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initDate() {
        title.setText("申诉历史");
        mStateView.showLoading();
        // The first request always uses page 1, since page starts there; either callback ends the
        // loading state.
        mvpPresenter.seekOrderRecord(page, offset);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_seek_record;
    }

    @Override
    protected void onRetryViewClick() {
        // Retry repeats the request for the current page without resetting it.
        mvpPresenter.seekOrderRecord(page, offset);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;

        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderSeekRecordActivity.class));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Resetting page before the request makes the result path treat the answer as page 1 and
        // clear the old rows.
        page = 1;
        // This turns load-more back on after an earlier empty page marked the list complete.
        xrefreshview.setLoadComplete(false);
        mvpPresenter.seekOrderRecord(page, offset);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // page already points one past the last page that loaded, so this fetches the next page.
        mvpPresenter.seekOrderRecord(page, offset);

    }

    @Override
    public void onOrderSeekRecordResult(MyOrderListBean bean) {
        xrefreshview.stopLoadMore();
        mStateView.showContent();
        if (bean != null && bean.getOrder() != null && bean.getOrder().size() > 0) {
            xrefreshview.stopRefresh();
            // page 1 means a first load or a pull-down, so the old rows are replaced rather than
            // kept.
            if (page == 1) {
                items.clear();
            }
            items.addAll(bean.getOrder());
            adapter.notifyDataSetChanged();
            // For example, after page 1 arrives page becomes 2, and the next load-more asks for
            // page 2 with offset 20.
            page++;

        } else {
            // A null, order-less or empty result keeps any rows already shown and offers retry
            // only when the list is still empty.
            if (items.size() == 0) {
                //数据为空
                mStateView.showRetry();
            }
            xrefreshview.stopRefresh(true);
            xrefreshview.setLoadComplete(true);
        }

    }

    /**
     * A failure stops the refresh indicators, and offers retry while nothing is listed. Page and
     * items keep their values.
     */
    @Override
    public void onOrderSeekRecordFail(String msg) {
        xrefreshview.stopLoadMore();
        xrefreshview.stopRefresh();
        if (items.size() == 0) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

}
