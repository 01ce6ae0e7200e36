package com.cw.shop.mvp.goodslist.presenter;

import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.CategoryRequest;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsListRequest;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;
import com.cw.shop.mvp.goodslist.contract.GoodsListContract;

/**
 * Forwards each request to apiStores and maps the result onto View callbacks, with no caching or
 * retry.
 */
public class GoodsListPresenter extends GoodsListContract.Presenter{
    /**
     * Attaches the view before any request, because every callback writes to mvpView.
     */
    public GoodsListPresenter(GoodsListContract.View view){
        attachView(view);
    }

    @Override
    public void getGoodsTypeById(Integer id, Integer level) {
        addSubscription(apiStores.getGoodsType(new CategoryRequest(id,level)), new ApiCallback<GoodsTypeItemBean>() {

            @Override
            public void onSuccess(GoodsTypeItemBean bean) {
                mvpView.onGetType(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetTypeFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void getGoodsListByType(Integer id, int page, int pageSize, Integer level,AscDescEnum ascDescEnum,OrderByEnum orderByEnum,ShopTypeEnum shopTypeEnum,Integer minPrice,Integer maxPrice) {
        // Every argument goes unchanged into GoodsListRequest, so a null filter reaches the
        // request as null.
        addSubscription(apiStores.getGoodsList(new GoodsListRequest(id,page,pageSize,level,ascDescEnum,orderByEnum,shopTypeEnum,minPrice,maxPrice)), new ApiCallback<GoodsListBean>() {

            @Override
            public void onSuccess(GoodsListBean bean) {
                mvpView.onGetGoodsList(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetGoodsListFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void getGoodsListByFreePostage(Integer id, int page, int pageSize, Integer level, AscDescEnum ascDescEnum, OrderByEnum orderByEnum, ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice) {
        // Builds the same request as getGoodsListByType but calls getFreeShipping; results share
        // onGetGoodsList.
        addSubscription(apiStores.getFreeShipping(new GoodsListRequest(id,page,pageSize,level,ascDescEnum,orderByEnum,shopTypeEnum,minPrice,maxPrice)), new ApiCallback<GoodsListBean>() {

            @Override
            public void onSuccess(GoodsListBean bean) {
                mvpView.onGetGoodsList(bean);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetGoodsListFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
