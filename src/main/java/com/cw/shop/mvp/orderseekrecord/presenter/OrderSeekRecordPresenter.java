/*
 * Fetches one page of order records for the view. seekOrderRecord wraps the page index and size in
 * a MyOrderRequest and hands the API call and a callback to addSubscription. The callback then
 * passes the result bean or the failure message to the view's matching method.
 */
package com.cw.shop.mvp.orderseekrecord.presenter;

import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.MyOrderListBean;
import com.cw.shop.bean.net.MyOrderRequest;
import com.cw.shop.mvp.orderseekrecord.contract.OrderSeekRecordContract;

public class OrderSeekRecordPresenter extends OrderSeekRecordContract.Presenter {

    public OrderSeekRecordPresenter(OrderSeekRecordContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void seekOrderRecord(int pageIndex, int pageSize) {

        addSubscription(apiStores.seekOrderRecord(new MyOrderRequest(pageIndex, pageSize)), new ApiCallback<MyOrderListBean>() {
            @Override
            public void onSuccess(MyOrderListBean model) {
                mvpView.onOrderSeekRecordResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onOrderSeekRecordFail(msg);

            }

            // No loading indicator is shown or hidden for this request, so onFinish has nothing to
            // undo.
            @Override
            public void onFinish() {

            }
        });
    }
}
