package com.cw.shop.mvp.channel.presenter;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.ChannelListRequest;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.mvp.channel.contract.ChannelContract;

/**
 * All three list types report through the same view callbacks, so the view must already know which
 * type it asked for.
 */
public class ChannelPresenter extends ChannelContract.Presenter {
    public ChannelPresenter(ChannelContract.View view) {
        attachView(view);
    }

    @Override
    public void getChannelList(int type,int pageno, int pageSize) {
        // type selects the endpoint and is also sent in the request. Any value other than 1, 2 or
        // 3 sends nothing, and the view gets no callback.
        switch (type){
            case 1:
                addSubscription(apiStores.getCollectList(new ChannelListRequest(type,pageno, pageSize)), new ApiCallback<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean model) {
                        mvpView.onChannelListResult(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onChannelListFail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                break;
            case 2:
                addSubscription(apiStores.getFollowList(new ChannelListRequest(type,pageno, pageSize)), new ApiCallback<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean model) {
                        mvpView.onChannelListResult(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onChannelListFail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                break;
            case 3:
                addSubscription(apiStores.getCouponList(new ChannelListRequest(type,pageno, pageSize)), new ApiCallback<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean model) {
                        mvpView.onChannelListResult(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onChannelListFail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                break;
        }

    }

    @Override
    public void toCancelCollect(final Product product) {
        // Shown before the request is queued, and hidden only by onFinish below.
        mvpView.showLoading();
        // product.getProductInfo() must be non-null, since its id is read here before any request
        // goes out.
        addSubscription(apiStores.toCancelCollect(new ChannelListRequest(product.getProductInfo().getId())), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean model) {
                // Hands back the product that was passed in, not the server result, so the view
                // can match the item it asked about.
                mvpView.onCancelCollectSuccess(product);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onCancelCollectFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
