/*
 * Connects the Alibaba Baichuan login SDK and the app's backend to the view. showLogin and
 * showLogout call the AlibcLogin singleton and forward its asynchronous success or failure to the
 * view. submitTaobaoLogin posts a user token to the server through apiStores and brackets the
 * request with the view's loading indicator. The constructor attaches the view before anything
 * else, because every callback reports through mvpView.
 */
package com.cw.shop.mvp.baichuanapi.presenter;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.SubmitLoginRequest;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.mvp.baichuanapi.contract.BaiChuanContract;

import java.util.HashMap;
import java.util.Map;

public class BaiChuanPresenter extends BaiChuanContract.Presenter<BaiChuanContract.View> {

    private AlibcTaokeParams alibcTaokeParams = null;

    private Boolean isTaoke = false;

    private String itemId = "576684480279";

    private String shopId = "60552065";

    private AlibcShowParams alibcShowParams;

    private Map<String, String> exParams;

    public BaiChuanPresenter(BaiChuanContract.View view) {
        attachView(view);
        // OpenType.Auto leaves the choice of how pages open to the SDK.
        alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
        exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");
    }

    @Override
    public void showLogin() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // The callback runs later; on success the session is read from the same AlibcLogin
        // singleton, not taken from loginResult.
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                mvpView.onTaobaoLoginSuccess(alibcLogin.getSession());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onTaobaoLoginFail(code, msg);
            }
        });
    }

    @Override
    public void submitTaobaoLogin(String userToken) {
        // hideLoading is called only in onFinish, so the indicator shown here is dismissed in that
        // one place whichever way the request ends.
        mvpView.showLoading();
        // The request and its callback go to addSubscription from BasePresenter; the result
        // reaches the view as UserInfoBean or as the failure message.
        addSubscription(apiStores.submitTaobaoLogin(new SubmitLoginRequest(userToken)), new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                mvpView.onTaobaoLoginSubmitSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onTaobaoLoginSubmitFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void showLogout() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Mirrors showLogin: the SDK's integer result is dropped on success, and the code and
        // message are passed on failure.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                mvpView.onTaobaoLogoutSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onTaobaoLogoutFail(code, msg);
            }
        });
    }

    @Override
    public void showCar() {

    }

    @Override
    public void showOrders() {

    }

    @Override
    public void showUrl() {

    }

    @Override
    public void addToCar() {

    }

    @Override
    public void showGoodsDetail() {

    }

    @Override
    public void showShop() {

    }

}
