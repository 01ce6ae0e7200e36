package com.cw.shop.mvp.search.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.HotCatogaryBean;
import com.cw.shop.bean.net.SearchBean;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;

/**
 * MVP contract for search: paged results, hot words, similar-word suggestions, hot categories and
 * liked goods.
 */
public interface SearchContract {
    abstract class Presenter extends BasePresenter<View> {

        /**
         * minPrice and maxPrice are boxed Integers, so null is allowed as an argument. How null is
         * treated depends on GoodsListRequest.
         */
        public abstract void search(String key, int pageNo, int pageSize, AscDescEnum asc, OrderByEnum orderby, ShopTypeEnum shopType, Integer minPrice, Integer maxPrice);

        public abstract void getHotWords();

        public abstract void getSimilarWords(String key);

        public abstract void getHotCatogary();

        public abstract void getLikeGoods();

    }

    interface Model {

    }

    /**
     * Extends BaseView because SearchPresenter.search calls showLoading and hideLoading.
     */
    interface View extends BaseView{
        void onSearchResult(GoodsListBean bean);

        void onSearchFail(String errorMsg);

        void onHotWordsResult(SearchBean bean);

        void onHotWordsFail(String errorMsg);

        void onSimilarWordsResult(SearchBean bean);

        void onSimilarWordsFail(String errorMsg);

        void onHotCatogaryResult(HotCatogaryBean bean);

        void onHotCatogaryFail(String errorMsg);

        /**
         * Liked goods use the same GoodsListBean type as search results, so one adapter can
         * display both.
         */
        void onGetLikeGoodsSuccess(GoodsListBean bean);

        void onGetLikeGoodsFail(String errorMsg);

    }
}
