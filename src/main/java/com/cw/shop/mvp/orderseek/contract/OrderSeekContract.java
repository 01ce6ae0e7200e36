package com.cw.shop.mvp.orderseek.contract;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BasePresenter;

/**
 * Contract for looking up one order. The result is a plain BaseResultBean, not an order list.
 */
public interface OrderSeekContract {
    interface Model {
    }

    interface View {
        void onSeekOrderResult(BaseResultBean baseResultBean);

        void onSeekOrderFail(String errMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * orderNumber and phone are sent as given. Neither is checked here for null or empty.
         */
        public abstract void seekOrder(String orderNumber, String phone);
    }
}
