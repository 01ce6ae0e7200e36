package com.cw.shop.mvp.goodsdetail.presenter;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.AddOrderRequest;
import com.cw.shop.bean.net.BrowseRequest;
import com.cw.shop.bean.net.ChannelListRequest;
import com.cw.shop.bean.net.CouponRequest;
import com.cw.shop.bean.net.GoodsDetailRequest;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsListRequest;
import com.cw.shop.bean.net.ProductBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.QgCategory;
import com.cw.shop.mvp.goodsdetail.contract.GoodsDetailContract;

/**
 * Sends each request through addSubscription and passes the outcome straight to the matching View
 * callback.
 */
public class GoodsDetailPresenter extends GoodsDetailContract.Presenter {
    /**
     * The view must be attached here, before any request, because every callback goes to mvpView.
     */
    public GoodsDetailPresenter(GoodsDetailContract.View view){
        attachView(view);
    }

    @Override
    public void getDetail(long id, int qgCategoryId, boolean isRush) {
        // No loading indicator is shown, so onFinish has nothing to undo.
        addSubscription(apiStores.getGoodsDetail(new GoodsDetailRequest(id, qgCategoryId, isRush)), new ApiCallback<ProductBean>() {

            @Override
            public void onSuccess(ProductBean bean) {
                mvpView.onGetDetailSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetDetailFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void getSimilarGoods(long id) {
        // Same request type and endpoint as getLikeGoods; only this call passes the goods id.
        addSubscription(apiStores.getGoodsList(new GoodsListRequest(id,1,10)), new ApiCallback<GoodsListBean>() {

            @Override
            public void onSuccess(GoodsListBean bean) {
                mvpView.onGetSimilarGoodsSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetSimilarGoodsFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void getLikeGoods() {
        // Shares onGetLikeGoods callbacks with no id, so the result does not depend on the goods
        // being viewed.
        addSubscription(apiStores.getGoodsList(new GoodsListRequest(1,20)), new ApiCallback<GoodsListBean>() {

            @Override
            public void onSuccess(GoodsListBean bean) {
                mvpView.onGetLikeGoodsSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetLikeGoodsFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void setBrowseRecord(long goodsId) {
        addSubscription(apiStores.setBrowseRecord(new BrowseRequest(goodsId)), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean res) {
                mvpView.onsetBrowseRecordSuccess(res);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onsetBrowseRecordFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void toCollectGoods(long id) {
        // Collecting and cancelling both wrap the id in ChannelListRequest and differ only in
        // endpoint.
        addSubscription(apiStores.toCollectGoods(new ChannelListRequest(id)), new ApiCallback<BaseResultBean>() {

            @Override
            public void onSuccess(BaseResultBean bean) {
                mvpView.onCollectGoodsSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onCollectGoodsFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void toCancelCollect(long id) {
        addSubscription(apiStores.toCancelCollect(new ChannelListRequest(id)), new ApiCallback<BaseResultBean>() {

            @Override
            public void onSuccess(BaseResultBean bean) {
                mvpView.onCancelCollectSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onCancelCollectFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override  // 添加领券中心
    public void toTicketCollection(long id) {
        // Only this request shows loading; onFinish hides it, so the two calls must stay paired.
        mvpView.showLoading();
        addSubscription(apiStores.toTicketCollection(new CouponRequest(id)), new ApiCallback<BaseResultBean>() {

            @Override
            public void onSuccess(BaseResultBean bean) {
                mvpView.onTicketCollectionSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onTicketCollectionFail(msg);
            }

            @Override
            public void onFinish() {
                // The indicator is hidden here rather than in onSuccess or onFailure so that it
                // closes after either outcome.
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void addOrder(Product product, String tbOrderId, QgCategory qgCategory) {
        // The result body is dropped; the view is told only whether the order was added.
        addSubscription(apiStores.addOrder(new AddOrderRequest(tbOrderId, qgCategory, product)), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean res) {
                mvpView.addOrderSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.addOrderFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
