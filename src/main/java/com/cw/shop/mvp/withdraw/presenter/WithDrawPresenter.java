/*
 * Loads pages of withdrawal records. The screen's type code is turned into the server's search
 * type, wrapped with the page values in a WithDrawRequestBean, and sent through addSubscription.
 * The result bean or the error message is then passed to the attached view.
 */
package com.cw.shop.mvp.withdraw.presenter;

import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.WithDrawRecordBean;
import com.cw.shop.bean.net.WithDrawRequestBean;
import com.cw.shop.mvp.withdraw.contract.WithDrawContract;

public class WithDrawPresenter extends WithDrawContract.Presenter {

    public WithDrawPresenter(WithDrawContract.View view) {
        attachView(view);
    }

    @Override
    public void getWithDrawList(int type, int page, int pagesize) {

        // Type 1 maps to search type 1 and type 2 to search type 3; any other value, such as 0,
        // leaves -1 in the request.
        int searchType = -1;
        switch (type) {
            case 1:
                searchType = 1;
                break;
            case 2:
                searchType = 3;
                break;
        }

        addSubscription(apiStores.getWithDrawList(new WithDrawRequestBean(searchType, page, pagesize)), new ApiCallback<WithDrawRecordBean>() {

            @Override
            public void onSuccess(WithDrawRecordBean bean) {
                mvpView.onWithDrawResult(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onWithDrawFail(msg);
            }

            @Override
            public void onFinish() {

            }

        });
    }
}
