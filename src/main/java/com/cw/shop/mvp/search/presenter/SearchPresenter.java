package com.cw.shop.mvp.search.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsListRequest;
import com.cw.shop.bean.net.HotCatogaryBean;
import com.cw.shop.bean.net.SearchBean;
import com.cw.shop.bean.net.SimilarWordsRequest;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;
import com.cw.shop.mvp.search.contract.SearchContract;

/**
 * Presenter for the search screen. Only search() drives the loading indicator; the other requests
 * update the view quietly.
 */
public class SearchPresenter extends SearchContract.Presenter {


    public SearchPresenter(SearchContract.View view) {
        attachView(view);
    }

    @Override
    public void search(String key, int pageNo, int pageSize, AscDescEnum ascDesc, OrderByEnum orderby, ShopTypeEnum shopType, Integer minPrice, Integer maxPrice) {
        if (pageNo == 1) {
            mvpView.showLoading();
        }
        // Search goes through apiStoresLongTimeOut rather than apiStores, so it gets that store's
        // longer timeout.
        addSubscription(apiStoresLongTimeOut.getSearchGoodsList(new GoodsListRequest(key, pageNo, pageSize, ascDesc, orderby, shopType, minPrice, maxPrice)), new ApiCallback<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean bean) {
                mvpView.onSearchResult(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onSearchFail(errorMsg);
            }

            // hideLoading is called on every page, including pages where showLoading was skipped.
            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void getHotWords() {
        addSubscription(apiStores.getSearchHotWords(new BaseRequestBean()), new ApiCallback<SearchBean>() {
            @Override
            public void onSuccess(SearchBean bean) {
                mvpView.onHotWordsResult(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onHotWordsFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void getSimilarWords(String similar) {
        unSubscribe(apiStores.getSearchSimilarWords(new SimilarWordsRequest(similar)));
        addSubscription(apiStores.getSearchSimilarWords(new SimilarWordsRequest(similar)), new ApiCallback<SearchBean>() {
            @Override
            public void onSuccess(SearchBean bean) {
                mvpView.onSimilarWordsResult(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onSimilarWordsFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Sends an empty base request; the result does not depend on the current query.
     */
    @Override
    public void getHotCatogary() {
        addSubscription(apiStores.getHotCatogary(new BaseRequestBean()), new ApiCallback<HotCatogaryBean>() {
            @Override
            public void onSuccess(HotCatogaryBean bean) {
                mvpView.onHotCatogaryResult(bean);            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onHotCatogaryFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The request arguments are fixed, so every call asks for the same list, independent of the
     * current search.
     */
    @Override
    public void getLikeGoods() {
        addSubscription(apiStores.getGoodsList(new GoodsListRequest(1, 20)), new ApiCallback<GoodsListBean>() {

            @Override
            public void onSuccess(GoodsListBean bean) {
                mvpView.onGetLikeGoodsSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onGetLikeGoodsFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
