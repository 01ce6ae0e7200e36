package com.cw.shop.mvp.channel.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.serverbean.vo.Product;

public interface ChannelContract {
    interface Model {

    }


    /**
     * In getChannelList, type picks the endpoint: only 1, 2 and 3 are handled.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getChannelList(int type,int pageno,int pageSize);
        public abstract void toCancelCollect(Product product);
    }

    /**
     * Extends BaseView, which supplies the loading calls toCancelCollect makes.
     */
    interface View extends BaseView {
        void onChannelListFail(String msg);
        void onChannelListResult(GoodsListBean goodsListBean);
        void onCancelCollectFail(String msg);
        void onCancelCollectSuccess(Product product);
    }
}
