package com.cw.shop.mvp.main.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.AppInfoBean;
import com.cw.shop.mvp.main.contract.MainContract;

public class MainPresenter extends MainContract.Presenter {
    public MainPresenter(MainContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getAppUpdateInfo() {
        // No loading indicator is shown here. MainContract.View does not extend BaseView, so it
        // has no showLoading or hideLoading.
        addSubscription(apiStores.getAppUpdateInfo(new BaseRequestBean()), new ApiCallback<AppInfoBean>() {
            @Override
            public void onSuccess(AppInfoBean model) {
                mvpView.onGetAppUpdateInfoSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetAppUpdateInfoFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
