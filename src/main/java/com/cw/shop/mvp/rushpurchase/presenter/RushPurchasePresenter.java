package com.cw.shop.mvp.rushpurchase.presenter;

import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.GoodsListRequest;
import com.cw.shop.bean.net.RushOrFreeListBean;
import com.cw.shop.mvp.rushpurchase.contract.RushPurchaseContract;

/**
 * Presenter for one category's rush-purchase goods list.
 */
public class RushPurchasePresenter extends RushPurchaseContract.Presenter {

    public RushPurchasePresenter(RushPurchaseContract.View view) {
        attachView(view);
    }

    @Override
    public void getGoodsListByRushPurchase(int categoryId, int pageNo, int pageSize) {
        // categoryId, pageNo and pageSize pass straight through, so paging is tracked by the
        // caller.
        addSubscription(apiStores.getGoodsListByRushPurchase(new GoodsListRequest(categoryId, pageNo, pageSize, true)), new ApiCallback<RushOrFreeListBean>() {
            @Override
            public void onSuccess(RushOrFreeListBean bean) {
                mvpView.onRushPurchaseListResult(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onRushPurchaseListFail(errorMsg);
            }

            // Nothing to undo here because no loading indicator was shown.
            @Override
            public void onFinish() {

            }
        });

    }
}
