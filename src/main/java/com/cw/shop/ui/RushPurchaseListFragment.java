package com.cw.shop.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.RushGoodsItemProvider;
import com.cw.shop.bean.net.RushOrFreeListBean;
import com.cw.shop.bean.net.timeQgList;
import com.cw.shop.bean.serverbean.vo.RushOrFree;
import com.cw.shop.mvp.rushpurchase.contract.RushPurchaseContract;
import com.cw.shop.mvp.rushpurchase.presenter.RushPurchasePresenter;
import com.google.gson.Gson;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One page of RushPurchaseActivity: every rush-purchase product of one time slot, paged by
 * pull-down refresh and load-more.
 */
public class RushPurchaseListFragment extends BaseMvpFragment<RushPurchaseContract.Presenter> implements RushPurchaseContract.View, XRefreshView.XRefreshViewListener {
    @BindView(R.id.recycler_view)
    RecyclerView rvList;
    @BindView(R.id.xrefreshview)
    XRefreshView refreshView;

    private MultiTypeAdapter adapter;
    private Items goods = new Items();
    private timeQgList mTimeQgList;
    private boolean is_1Yuan = true;
    /**
     * page is the next page to request; it advances only after a non-empty result.
     */
    private int page = 1;
    private int offset = 20;

    /**
     * timeQg is the slot (timeQgList) as JSON; the position is kept in the arguments only.
     */
    public static RushPurchaseListFragment getInstance(int position, String timeQg, boolean is_1Yuan) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_1Yuan", is_1Yuan);
        bundle.putInt("position", position);
        bundle.putString("timeQg", timeQg);
        RushPurchaseListFragment fragment = new RushPurchaseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rush_purchase_list;
    }

    @Override
    protected RushPurchaseContract.Presenter createPresenter() {
        return new RushPurchasePresenter(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            is_1Yuan = bundle.getBoolean("is_1Yuan", true);
            mTimeQgList = new Gson().fromJson(bundle.getString("timeQg"), timeQgList.class);
        }
        refreshView.setPinnedTime(1000);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(this);
    }

    @Override
    protected void initDate() {
        adapter = new MultiTypeAdapter(goods);
        // The provider needs the slot's time window, so the arguments are parsed first.
        adapter.register(RushOrFree.class, new RushGoodsItemProvider(mTimeQgList));
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(adapter);
        load();
    }

    /**
     * As in RushGoodsListFragment, nothing is requested without a slot or when is_1Yuan is false.
     */
    private void load() {
        if (is_1Yuan && mTimeQgList != null) {
            if (goods.size() == 0) {
                mStateView.showLoading();
            }
            mvpPresenter.getGoodsListByRushPurchase(mTimeQgList.getId(), page, offset);
        }
    }

    @Override
    protected void onRetryViewClick() {
        load();
    }

    @Override
    public void onRushPurchaseListResult(RushOrFreeListBean bean) {
        mStateView.showContent();
        refreshView.stopLoadMore();
        if (bean.getProductList() != null && bean.getProductList().size() > 0) {
            refreshView.stopRefresh();
            if (page == 1) {
                goods.clear();
            }
            goods.addAll(bean.getProductList());
            adapter.notifyDataSetChanged();
            page++;
        } else {
            if (goods.size() == 0) {
                mStateView.showRetry();
            }
            refreshView.stopRefresh(true);
            refreshView.setLoadComplete(true);
        }
    }

    @Override
    public void onRushPurchaseListFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        if (goods.size() == 0) {
            mStateView.showRetry();
        }
        refreshView.stopRefresh(false);
        refreshView.stopLoadMore(false);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isPullDown) {
        page = 1;
        // Re-enables load-more, which an earlier empty page turned off.
        refreshView.setLoadComplete(false);
        load();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        load();
    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }
}
