package com.cw.shop.mvp.browse.presenter;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.BrowseRequest;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.mvp.browse.contract.BrowseContract;

/**
 * Sends browse-history requests and forwards each result or failure message to the attached view.
 */
public class BrowsePresenter extends BrowseContract.Presenter {

    public BrowsePresenter(BrowseContract.View view) {
        attachView(view);
    }

    @Override
    public void getBrowseList(int pageno, int pageSize) {
        // The first two request arguments are fixed here, so only pageno and pageSize change
        // between calls.
        addSubscription(apiStores.getBrowseList(new BrowseRequest(2, 0, pageno, pageSize)), new ApiCallback<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean model) {
                mvpView.onBrowseListResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onBrowseListFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void clearBrowseRecord() {
        // Clearing sends a request built with no arguments, unlike the list call above.
        addSubscription(apiStores.clearBrowseRecord(new BrowseRequest()), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean model) {
                mvpView.onClearBrowseRecordSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onClearBrowseRecordFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
