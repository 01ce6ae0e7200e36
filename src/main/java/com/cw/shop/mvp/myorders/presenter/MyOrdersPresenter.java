package com.cw.shop.mvp.myorders.presenter;

import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.MyOrderListBean;
import com.cw.shop.bean.net.MyOrderRequest;
import com.cw.shop.mvp.myorders.contract.MyordersContract;

public class MyOrdersPresenter extends MyordersContract.Presenter {
    public MyOrdersPresenter(MyordersContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getOrders(int status, int page, int pageContent) {
        // Uses the three-int MyOrderRequest constructor (page, size, status). OrderSeekPresenter
        // uses the two-string one. No loading indicator is shown here.
        addSubscription(apiStores.myOrder(new MyOrderRequest(page,pageContent,status)), new ApiCallback<MyOrderListBean>() {
            @Override
            public void onSuccess(MyOrderListBean model) {
                mvpView.onGetOrders(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetOrdersFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
