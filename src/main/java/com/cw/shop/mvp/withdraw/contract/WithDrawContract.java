/*
 * Declares the withdrawal record contract: the presenter loads one page of records by type, and
 * the view receives the record bean or a failure message.
 */
package com.cw.shop.mvp.withdraw.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.WithDrawRecordBean;

public interface WithDrawContract {

    interface Model {

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getWithDrawList(int type, int page, int pagesize);

    }

    interface View {

        void onWithDrawResult(WithDrawRecordBean bean);

        void onWithDrawFail(String msg);

    }

}
