/*
 * Pairs a view that receives the outcomes of Taobao login and logout through the Alibaba SDK with
 * a presenter exposing those actions. The view also receives the result of sending a login token
 * to the app's own server, as a UserInfoBean or a failure message. Model declares nothing, and the
 * presenter is bound to this View through BasePresenter.
 */
package com.cw.shop.mvp.baichuanapi.contract;

import com.ali.auth.third.core.model.Session;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.UserInfoBean;

public interface BaiChuanContract {
    interface View extends BaseView {
        void onTaobaoLoginSuccess(Session result);

        void onTaobaoLoginFail(int code, String message);

        void onTaobaoLogoutSuccess();

        void onTaobaoLogoutFail(int code, String message);

        void onTaobaoLoginSubmitSuccess(UserInfoBean result);

        void onTaobaoLoginSubmitFail(String message);

        void release();
    }

    interface Model {

    }

    abstract class Presenter<View> extends BasePresenter<BaiChuanContract.View> {
        public abstract void showLogin();

        public abstract void submitTaobaoLogin(String token);

        public abstract void showCar();

        public abstract void showLogout();

        public abstract void showOrders();

        public abstract void showUrl();

        public abstract void addToCar();

        public abstract void showGoodsDetail();

        public abstract void showShop();
    }
}
