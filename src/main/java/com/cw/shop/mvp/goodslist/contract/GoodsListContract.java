package com.cw.shop.mvp.goodslist.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;

/**
 * Contract for the goods list screen. Both list queries report through the same pair of View
 * callbacks.
 */
public interface GoodsListContract {

    /**
     * onGetGoodsList cannot tell which query produced the list, so the view must track which one
     * it last started.
     */
    interface View extends BaseView {
        void onGetGoodsList(GoodsListBean bean);

        void onGetGoodsListFail(String errorMessage);

        void onGetType(GoodsTypeItemBean bean);

        void onGetTypeFail(String errorMessage);
    }

    interface Model {
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsTypeById(Integer id, Integer level);

        /**
         * The Integer arguments are boxed and may be null, while page and pageSize are plain ints
         * and always carry a value.
         */
        public abstract void getGoodsListByType(Integer id, int page, int pageSize, Integer level, AscDescEnum ascDescEnum, OrderByEnum orderByEnum, ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice);

        public abstract void getGoodsListByFreePostage(Integer id, int page, int pageSize, Integer level, AscDescEnum ascDescEnum, OrderByEnum orderByEnum, ShopTypeEnum shopTypeEnum, Integer minPrice, Integer maxPrice);
    }
}
