package com.cw.shop.mvp.entrantpreferential.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.bean.ShareBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsListRequest;
import com.cw.shop.mvp.entrantpreferential.contract.EntrantPreferentialContract;

/**
 * Loads a paged goods list and the share data. Results and failure messages go straight to the
 * view.
 */
public class EntrantPreferentialPresenter extends EntrantPreferentialContract.Presenter {
    public EntrantPreferentialPresenter(EntrantPreferentialContract.View view) {
        attachView(view);
    }

    @Override
    public void getGoodsList(int pageno, int pageSize) {
        // Paging is passed through as given. This class keeps no page counter, so the caller must
        // track the next pageno.
        addSubscription(apiStores.getEntrantPreferentialList(new GoodsListRequest(pageno, pageSize)), new ApiCallback<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean model) {
                mvpView.onGoodsListResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGoodsListFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getShareData() {
        // This is the same share request CoursePresenter makes, with an empty BaseRequestBean.
        addSubscription(apiStores.getShareData(new BaseRequestBean()), new ApiCallback<ShareBean>() {
            @Override
            public void onSuccess(ShareBean model) {
                mvpView.onGetShareDataResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetShareDataFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
