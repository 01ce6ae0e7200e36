/*
 * Lists the products of one rush-purchase time slot, followed by a see-all footer. The slot
 * arrives as a JSON string in the arguments and is parsed with Gson. Position 0 requests with id 0
 * as soon as its view is set up; other positions request with the slot's id, either then or later
 * through haveData if still empty. Results and retries arrive through the presenter callbacks,
 * which append to the goods list backing the adapter.
 */
package com.cw.shop.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cw.common.mvp.base.BaseMvpFragment;
import com.cw.common.util.Lg;
import com.cw.common.util.ToastUtils;
import com.cw.shop.R;
import com.cw.shop.adapter.RushGoodsItemProvider;
import com.cw.shop.adapter.SeeAllItemProvider;
import com.cw.shop.bean.SeeAllItemBean;
import com.cw.shop.bean.net.RushOrFreeListBean;
import com.cw.shop.bean.net.timeQgList;
import com.cw.shop.bean.serverbean.vo.RushOrFree;
import com.cw.shop.mvp.rushpurchase.contract.RushPurchaseContract;
import com.cw.shop.mvp.rushpurchase.presenter.RushPurchasePresenter;
import com.google.gson.Gson;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RushGoodsListFragment extends BaseMvpFragment<RushPurchaseContract.Presenter> implements RushPurchaseContract.View {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private MultiTypeAdapter adapter;
    private Items goods = new Items();
    private int position;
    private timeQgList mTimeQgList;
    /**
     * Loading in initView happens only when this is true; it defaults to true when the arguments
     * omit it.
     */
    private boolean is_1Yuan = true;

    public static RushGoodsListFragment getInstance(int position, String timeQg, boolean is_1Yuan) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_1Yuan", is_1Yuan);
        bundle.putInt("position", position);
        bundle.putString("timeQg", timeQg);
        RushGoodsListFragment fragment = new RushGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Omits is_1Yuan, so initView falls back to true for it.
     */
    public static RushGoodsListFragment getInstance(int position, String timeQg) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("timeQg", timeQg);
        RushGoodsListFragment fragment = new RushGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rush_goods_list;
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
            position = bundle.getInt("position", 0);
            Gson gson = new Gson();
            // mTimeQgList stays null when there are no arguments, and then positions other than 0
            // never request.
            mTimeQgList = gson.fromJson(bundle.getString("timeQg"), timeQgList.class);
        }
        mStateView.showLoading();
        if (is_1Yuan) {
            // Position 0 asks with id 0 instead of a slot id; other positions skip the request
            // when goods are already loaded.
            if (position == 0) {
                mvpPresenter.getGoodsListByRushPurchase(0, 1, 2);
            } else if (goods.size() == 0 && mTimeQgList != null) {
                mvpPresenter.getGoodsListByRushPurchase(mTimeQgList.getId(), 1, 2);
            }
        }
        Lg.d("RushGoodsListFragment initDate: " + this);
    }

    @Override
    protected void initDate() {
        adapter = new MultiTypeAdapter(goods);
        // The item provider receives the parsed slot, so initView must have set mTimeQgList before
        // this runs.
        adapter.register(RushOrFree.class, new RushGoodsItemProvider(mTimeQgList));
        adapter.register(SeeAllItemBean.class, new SeeAllItemProvider());
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(adapter);
    }

    /**
     * Loads on demand for a page that has no goods yet; after a successful load it does nothing.
     */
    public void haveData() {
        if (goods.size() == 0 && mTimeQgList != null) {
            mStateView.showLoading();
            mvpPresenter.getGoodsListByRushPurchase(mTimeQgList.getId(), 1, 2);
        }
    }

    @Override
    public void onRushPurchaseListResult(RushOrFreeListBean rushOrFreeListBean) {
        mStateView.showContent();
        if (rushOrFreeListBean.getProductList() != null && rushOrFreeListBean.getProductList().size() > 0) {
            // Each non-empty result appends its products plus one see-all footer; an empty result
            // only switches to the content view.
            goods.addAll(rushOrFreeListBean.getProductList());
            goods.add(new SeeAllItemBean());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRushPurchaseListFail(String message) {
        ToastUtils.showShort(message);
        mStateView.showRetry();
    }

    @Override
    protected void onRetryViewClick() {
        mStateView.showLoading();
        // Repeats the id choice from initView: 0 for the first page, the slot id otherwise.
        mvpPresenter.getGoodsListByRushPurchase(position == 0 ? 0 : mTimeQgList.getId(), 1, 2);
    }
}
