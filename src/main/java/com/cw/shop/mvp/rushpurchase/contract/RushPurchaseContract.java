package com.cw.shop.mvp.rushpurchase.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.RushOrFreeListBean;

/**
 * MVP contract for a single rush-purchase goods list, paged by category.
 */
public interface RushPurchaseContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsListByRushPurchase(int categoryId, int pageNo, int pageSize);
    }

    interface Model {

    }

    /**
     * No BaseView here either, so no loading indicator is driven for these list requests.
     */
    interface View {

        void onRushPurchaseListResult(RushOrFreeListBean bean);

        void onRushPurchaseListFail(String errorMsg);


    }
}
