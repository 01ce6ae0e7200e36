package com.cw.shop.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.WithdrawRecordItemProvider;
import com.cw.shop.bean.net.WithDrawRecordBean;
import com.cw.shop.bean.serverbean.vo.UserWithDraw;
import com.cw.shop.mvp.withdraw.contract.WithDrawContract;
import com.cw.shop.mvp.withdraw.presenter.WithDrawPresenter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WithDrawFragment extends BaseMvpFragment<WithDrawContract.Presenter> implements WithDrawContract.View, XRefreshView.XRefreshViewListener{
    @BindView(R.id.recycler_view)
    RecyclerView rvList;
    @BindView(R.id.xrefreshview)
    XRefreshView refreshView;

    /**
     * The adapter wraps the items list directly, so items are changed in place and then announced
     * with notifyDataSetChanged.
     */
    private MultiTypeAdapter adapter;
    private Items items=new Items();
    /**
     * The page is 1-based and always points at the next page to fetch. It advances only after a
     * non-empty result.
     */
    private int page=1;
    /**
     * Page size sent with every request.
     */
    private int offset=20;
    private int position = 0;

    /**
     * The status is stored as "position" and read back in initView. It is then sent as the first
     * argument of every list request.
     */
    public static WithDrawFragment getInstance(int status){
        Bundle bundle = new Bundle();
        bundle.putInt("position", status);
        WithDrawFragment fragment=new WithDrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected WithDrawContract.Presenter createPresenter() {
        return new WithDrawPresenter(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            position = bundle.getInt("position", 0);
        }

        refreshView.setPinnedTime(1000);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(this);
    }

    @Override
    protected void initDate() {
        adapter=new MultiTypeAdapter(items);
        adapter.register(UserWithDraw.class, new WithdrawRecordItemProvider());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        // The loading state stays up until the first result or failure arrives.
        mStateView.showLoading();
        mvpPresenter.getWithDrawList(position,page,offset);
    }

    @Override
    protected void onRetryViewClick() {
        // Retry asks again for the same page, because a failure never advances it.
        mvpPresenter.getWithDrawList(position,page,offset);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Pull-down restarts at page 1, so the next non-empty result replaces the list instead of
        // appending to it.
        page=1;
        // Re-enables load-more, which an earlier empty page turned off.
        refreshView.setLoadComplete(false);
        mvpPresenter.getWithDrawList(position,page,offset);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Load-more reuses the current page, which already points past the last page loaded.
        mvpPresenter.getWithDrawList(position,page,offset);
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void onWithDrawResult(WithDrawRecordBean record) {
        mStateView.showContent();
        refreshView.stopLoadMore();
        // A null or empty page counts as the end of the data.
        if (record.getUserWithDraw() != null && record.getUserWithDraw().size() > 0) {
            refreshView.stopRefresh();
            if (page == 1) {
                // Clears only when page 1 came back non-empty. An empty refresh keeps the old
                // rows.
                items.clear();
            }
            items.addAll(record.getUserWithDraw());
            adapter.notifyDataSetChanged();
            page++;
        } else {
            if (items.size() == 0) {
                // The retry view appears only when nothing has been loaded at all. An empty later
                // page leaves the rows on screen.
                mStateView.showRetry();
            }
            refreshView.stopRefresh(true);
            // Marks loading as complete so no further load-more requests fire until the next
            // refresh.
            refreshView.setLoadComplete(true);
        }
    }

    @Override
    public void onWithDrawFail(String message) {
        ToastUtils.showShort(message);

        // The page counter is left unchanged, so the next pull or retry fetches the same page.
        refreshView.stopRefresh(false);
        refreshView.stopLoadMore(false);
        if (items.size() == 0) {
            mStateView.showRetry();
        }
    }
}
