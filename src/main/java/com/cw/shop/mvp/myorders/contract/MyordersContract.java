package com.cw.shop.mvp.myorders.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.MyOrderListBean;

/**
 * Contract for the order list. Its View extends BaseView, so it has loading methods.
 */
public interface MyordersContract {
    interface Model {
    }

    interface View extends BaseView {
        void onGetOrders(MyOrderListBean myOrderListBean);

        void onGetOrdersFail(String errMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * status, page and pageContent go unchanged into a MyOrderRequest. No range checks are
         * made.
         */
        public abstract void getOrders(int status, int page, int pageContent);
    }
}
