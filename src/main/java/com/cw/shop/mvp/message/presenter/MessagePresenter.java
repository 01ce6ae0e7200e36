package com.cw.shop.mvp.message.presenter;

import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsListRequest;
import com.cw.shop.mvp.message.contract.MessageContract;

public class MessagePresenter extends MessageContract.Presenter {
    public MessagePresenter(MessageContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getMessage(int pageNumber, int pageContent) {
        // Only pageNumber and pageContent come from the caller. Every other GoodsListRequest field
        // is fixed, so two calls differ only by page.
        addSubscription(apiStores.getGoodsList(new GoodsListRequest("",pageNumber,pageContent,null,null,null,null,null)), new ApiCallback<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean model) {
                mvpView.onMessageResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onMessageFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
