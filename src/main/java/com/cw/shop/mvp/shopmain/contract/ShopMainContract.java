/*
 * Connects the shop home screen's presenter to its view: the presenter asks for goods categories
 * and for the rush-purchase category list, and the view gets either the result bean or a failure
 * message through a matching pair of callbacks.
 */
package com.cw.shop.mvp.shopmain.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.net.RushPurchaseListBean;

public interface ShopMainContract {

    interface Model {

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getGoodsTypes();

        public abstract void getRushCategoryList();

    }

    interface View extends BaseView {

        void updateGoodsType(GoodsTypeItemBean bean);

        void onGoodsTypeFail(String message);

        void onRushCategoryListResult(RushPurchaseListBean bean);

        void onRushCategoryListFail(String message);

    }

}
