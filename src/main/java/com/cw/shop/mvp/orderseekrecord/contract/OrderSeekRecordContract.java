/*
 * Declares the order-record screen's MVP contract: a presenter asks for one page of records, and
 * the view receives the list bean or an error message.
 */
package com.cw.shop.mvp.orderseekrecord.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.MyOrderListBean;

public interface OrderSeekRecordContract {

    interface Model {

    }

    interface View {

        void onOrderSeekRecordResult(MyOrderListBean bean);

        void onOrderSeekRecordFail(String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void seekOrderRecord(int pageIndex, int pageSize);
    }
}
