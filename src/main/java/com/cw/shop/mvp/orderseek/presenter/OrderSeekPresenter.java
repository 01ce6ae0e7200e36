package com.cw.shop.mvp.orderseek.presenter;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.MyOrderRequest;
import com.cw.shop.mvp.orderseek.contract.OrderSeekContract;

public class OrderSeekPresenter extends OrderSeekContract.Presenter {
    public OrderSeekPresenter(OrderSeekContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void seekOrder(String orderNumber, String phone) {
        // Reuses MyOrderRequest through its order-number and phone constructor. The view gets the
        // result or an error message, and onFinish does nothing.
        addSubscription(apiStores.seekOrder(new MyOrderRequest(orderNumber, phone)), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean model) {
                mvpView.onSeekOrderResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onSeekOrderFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
