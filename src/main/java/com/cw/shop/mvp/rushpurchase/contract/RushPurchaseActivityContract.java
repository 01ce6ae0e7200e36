package com.cw.shop.mvp.rushpurchase.contract;

import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.RushPurchaseListBean;

/**
 * MVP contract for the rush-purchase screen: category list and share data, each with one result
 * callback and one failure callback.
 */
public interface RushPurchaseActivityContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRushCategoryList();

        public abstract void getShareData();
    }

    interface Model {

    }

    /**
     * This View does not extend BaseView, so its presenter cannot show or hide a loading
     * indicator.
     */
    interface View {
        void onRushCategoryListResult(RushPurchaseListBean bean);

        void onRushCategoryListFail(String errorMsg);

        void onGetShareDataResult(ShareBean bean);

        void onGetShareDataFail(String errorMsg);
    }
}
