package com.cw.shop.mvp.goodsdetail.contract;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.ProductBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.QgCategory;

/**
 * Contract for the goods detail screen. Each Presenter request has a success and a fail callback
 * on View.
 */
public interface GoodsDetailContract {

    /**
     * Every request reports exactly one of its success or fail callbacks here, with the server
     * message on failure.
     */
    interface View extends BaseView {
        void onGetDetailSuccess(ProductBean bean);
        void addOrderSuccess();
        void addOrderFail(String errmessage);

        void onGetDetailFail(String errmessage);

        void onGetSimilarGoodsSuccess(GoodsListBean bean);

        void onGetSimilarGoodsFail(String errmessage);

        void onGetLikeGoodsSuccess(GoodsListBean bean);
        void onsetBrowseRecordSuccess(BaseResultBean bean);
        void onsetBrowseRecordFail(String errmessage);
        void onGetLikeGoodsFail(String errmessage);

        void onCollectGoodsSuccess(BaseResultBean bean);
        void onCancelCollectSuccess(BaseResultBean bean);

        void onCollectGoodsFail(String errmessage);
        void onCancelCollectFail(String errmessage);
        void onTicketCollectionSuccess(BaseResultBean bean);
        void onTicketCollectionFail(String errmessage);

    }

    /**
     * Has no methods; the presenter calls apiStores directly.
     */
    interface Model {
    }

    /**
     * Bound to View so that callbacks can reach mvpView once a view is attached.
     */
    abstract  class Presenter extends BasePresenter<View> {
        public abstract void getDetail(long id,int qgCategoryId,boolean isRush);

        public abstract void getSimilarGoods(long id);
        public abstract void getLikeGoods();
        public abstract void setBrowseRecord(long goodsId);
        public abstract void addOrder(Product product, String tbOrderId, QgCategory qgCategory);

        public abstract void  toCollectGoods(long id);
        public abstract void toCancelCollect(long id);
        public abstract void toTicketCollection(long id);
    }
}
