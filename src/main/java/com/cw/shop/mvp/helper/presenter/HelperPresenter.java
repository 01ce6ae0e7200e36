package com.cw.shop.mvp.helper.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.HelperListBean;
import com.cw.shop.mvp.helper.contract.HelperContract;

public class HelperPresenter extends HelperContract.Presenter {
    /**
     * Attaches the view first, so mvpView is set before any request callback can run.
     */
    public HelperPresenter(HelperContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getHelperList(int page, int pageContent) {
        // The request is a bare BaseRequestBean. Failures reach the view only as a message string,
        // and onFinish does nothing.
        addSubscription(apiStores.getHelpList(new BaseRequestBean()), new ApiCallback<HelperListBean>() {
            @Override
            public void onSuccess(HelperListBean model) {
                mvpView.onHelperListResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onHelperListFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
