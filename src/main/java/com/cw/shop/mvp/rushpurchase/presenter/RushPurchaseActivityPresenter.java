package com.cw.shop.mvp.rushpurchase.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.bean.ShareBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.RushPurchaseListBean;
import com.cw.shop.mvp.rushpurchase.contract.RushPurchaseActivityContract;

/**
 * Presenter for the rush-purchase screen. Each request forwards its outcome to exactly one View
 * callback.
 */
public class RushPurchaseActivityPresenter extends RushPurchaseActivityContract.Presenter {
    /**
     * The view is attached at construction, so mvpView is set before any request method runs.
     */
    public RushPurchaseActivityPresenter(RushPurchaseActivityContract.View view) {
        attachView(view);
    }

    @Override
    public void getRushCategoryList() {
        // Sends an empty base request, so the category list does not depend on any screen state.
        addSubscription(apiStores.getRushCategoryList(new BaseRequestBean()), new ApiCallback<RushPurchaseListBean>() {
            @Override
            public void onSuccess(RushPurchaseListBean bean) {
                mvpView.onRushCategoryListResult(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onRushCategoryListFail(errorMsg);
            }

            // Nothing to undo here because no loading indicator was shown.
            @Override
            public void onFinish() {

            }
        });


    }

    @Override
    public void getShareData() {
        // Share data is fetched the same way as in SettingPresenter and goes to this screen's own
        // callbacks.
        addSubscription(apiStores.getShareData(new BaseRequestBean()), new ApiCallback<ShareBean>() {

            @Override
            public void onSuccess(ShareBean bean) {
                mvpView.onGetShareDataResult(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onGetShareDataFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
