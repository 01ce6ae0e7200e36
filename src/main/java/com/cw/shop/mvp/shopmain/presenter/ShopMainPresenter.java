/*
 * Loads shop home data for ShopMainContract.View. Each public method sends one apiStores request
 * through addSubscription, with an ApiCallback that passes the success bean or the failure message
 * to the attached mvpView. The constructor attaches the view first, because every callback reads
 * mvpView.
 */
package com.cw.shop.mvp.shopmain.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.CategoryRequest;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.net.RushPurchaseListBean;
import com.cw.shop.mvp.shopmain.contract.ShopMainContract;

public class ShopMainPresenter extends ShopMainContract.Presenter {

    public ShopMainPresenter(ShopMainContract.View view) {
        attachView(view);
    }


    @Override
    public void getGoodsTypes() {
        // The goods-type request is built as CategoryRequest(0,0); only success and failure reach
        // the view, since onFinish does nothing.
        addSubscription(apiStores.getGoodsType(new CategoryRequest(0,0)), new ApiCallback<GoodsTypeItemBean>() {

            @Override
            public void onSuccess(GoodsTypeItemBean bean) {
                mvpView.updateGoodsType(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGoodsTypeFail(msg);
            }

            @Override
            public void onFinish() {

            }

        });
    }

    @Override
    public void getRushCategoryList() {
        // The rush category list needs nothing beyond a plain BaseRequestBean.
        addSubscription(apiStores.getRushCategoryList(new BaseRequestBean()), new ApiCallback<RushPurchaseListBean>() {

            @Override
            public void onSuccess(RushPurchaseListBean bean) {
                mvpView.onRushCategoryListResult(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onRushCategoryListFail(msg);
            }

            @Override
            public void onFinish() {

            }

        });
    }
}
