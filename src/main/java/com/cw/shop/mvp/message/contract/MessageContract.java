package com.cw.shop.mvp.message.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.GoodsListBean;

/**
 * Contract for the message screen. Results arrive as a GoodsListBean, which matches the goods-list
 * request the presenter sends.
 */
public interface MessageContract {

    interface Model {
    }

    interface View {
        /**
         * 返回数据的成功
         *
         * @param goodsListBean
         */
        void onMessageResult(GoodsListBean goodsListBean);

        /**
         * 返回数据的失败
         *
         * @param errMsg
         */
        void onMessageFail(String errMsg);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Both paging values are passed straight into the request without checks.
         */
        public abstract void getMessage(int pageNumber ,int pageContent);
    }
}
