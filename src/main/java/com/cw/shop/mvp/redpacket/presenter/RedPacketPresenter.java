/*
 * Loads red-packet and goods lists for the view, one page at a time. Each request goes through
 * addSubscription with a callback that passes the list bean or the failure message to the view's
 * matching method. getRedPacket remaps the caller's type before it builds its request.
 * getGoodsList passes its paging values straight through.
 */
package com.cw.shop.mvp.redpacket.presenter;

import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsListRequest;
import com.cw.shop.bean.net.RedPacketListBean;
import com.cw.shop.bean.net.RedPacketRequestBean;
import com.cw.shop.mvp.redpacket.contract.RedPacketContract;

public class RedPacketPresenter extends RedPacketContract.Presenter {

    public RedPacketPresenter(RedPacketContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getGoodsList(int pageIndex, int pageSize) {
        // The page index and size go into GoodsListRequest unchanged, with no bounds check in this
        // method.
        addSubscription(apiStores.getGoodsList(new GoodsListRequest(pageIndex, pageSize)), new ApiCallback<GoodsListBean>() {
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
    public void getRedPacket(int type, int pageIndex, int pageSize) {
        // the request uses 1 for type 0 and 0 for every other type
        type = type == 0 ? 1 : 0;


        // The request carries the remapped value because the parameter was reassigned above. For
        // example, getRedPacket(0, 1, 20) sends type 1, while getRedPacket(2, 1, 20) or any
        // negative type sends 0.
        addSubscription(apiStores.getRedPacketList(new RedPacketRequestBean(type, pageIndex, pageSize)), new ApiCallback<RedPacketListBean>() {
            @Override
            public void onSuccess(RedPacketListBean model) {
                mvpView.onGetRedPacketSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetRedPacketFail(msg);

            }

            @Override
            public void onFinish() {

            }
        });

    }
}
