/*
 * Loads share information for the view. It sends a newly constructed BaseRequestBean through
 * addSubscription and passes the ShareBean or the failure message to the view's matching method.
 */
package com.cw.shop.mvp.recommend.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.bean.ShareBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.mvp.recommend.contract.RecommendContract;

public class RecommendPresenter extends RecommendContract.Presenter {
    public RecommendPresenter(RecommendContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getShareData() {

        addSubscription(apiStores.getShareData(new BaseRequestBean()), new ApiCallback<ShareBean>() {
            @Override
            public void onSuccess(ShareBean model) {
                mvpView.onGetShareDataResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetShareDataFail(msg);

            }

            // Nothing runs on finish; the view is reached only through onSuccess or onFailure.
            @Override
            public void onFinish() {

            }
        });

    }
}
