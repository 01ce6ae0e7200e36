/*
 * Defines a contract for two paged lists on one screen: red packets filtered by a type, and goods.
 * Each list has its own success and failure method on the view, so the two results never share a
 * handler.
 */
package com.cw.shop.mvp.redpacket.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.RedPacketListBean;

public interface RedPacketContract {

    interface Model {

    }

    interface View {

        void onGetRedPacketSuccess(RedPacketListBean bean);

        void onGetRedPacketFail(String message);

        void onGoodsListResult(GoodsListBean model);

        void onGoodsListFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getRedPacket(int type, int pageIndex, int pageSize);

        public abstract void getGoodsList(int pageIndex, int pageSize);
    }
}
