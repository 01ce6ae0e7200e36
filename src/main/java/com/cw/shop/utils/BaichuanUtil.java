package com.cw.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.cw.common.net.ApiCallback;
import com.cw.common.net.ApiClient;
import com.cw.common.net.ApiStores;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.common.util.Lg;
import com.cw.common.util.ToastUtils;
import com.cw.shop.bean.net.SubmitLoginRequest;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton. The show params and exParams are static, so h5Open or nativeOpen change the open type
 * for every later call, not just the next one.
 */
public class BaichuanUtil {
    private static BaichuanUtil instance;
    private static AlibcShowParams alibcShowParams;
    private static AlibcTaokeParams alibcTaokeParams;
    private static Map<String, String> exParams;
    private LoginListener mLoginListener;


    /**
     * Runs once, through getInstance, and sets H5 as the starting open type.
     */
    private BaichuanUtil(){
        //设置页面打开方式
        alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
    }

    public static synchronized BaichuanUtil getInstance(){
        if (instance == null){
            instance = new BaichuanUtil();
        }
        return instance;
    }

    /**
     * 设置登陆监听
     * @param listener
     * @return
     */
    public BaichuanUtil setLoginListener(LoginListener listener){
        // The listener is held by the singleton until it is replaced. Only onLoginSuccess is ever
        // called, and only from showTobaoCard.
        this.mLoginListener = listener;
        return instance;
    }

    public BaichuanUtil h5Open(){
        alibcShowParams.setOpenType(OpenType.H5);
        return instance;
    }

    public BaichuanUtil nativeOpen(){
        alibcShowParams.setOpenType(OpenType.Native);
        return instance;
    }

    public void showUrl(Activity activity, String url, AlibcTradeCallback callback){
        // If the user is not logged in to the app, only the Taobao login is started, with no
        // listener. The page is not opened afterwards; the caller has to call again.
        if (!UserInfoClass.getInstance().isLogin()){
            showTaobaoLogin(activity,null);
            return;
        }

        if (TextUtils.isEmpty(url)){
            ToastUtils.showShort("url 为空");
            return;
        }

        AlibcTrade.show(activity, new AlibcPage(url), alibcShowParams, null, exParams, callback);
    }

    /**
     * 淘宝订单
     * @param activity   : 必需参数。用于阿里百川电商组件的页面调用跳转。
     * @param callback
     */
    public void showTobaoOrder(Activity activity,AlibcTradeCallback callback){
        if (!UserInfoClass.getInstance().isLogin()){
            showTaobaoLogin(activity,null);
            return;
        }

        AlibcTrade.show(activity, new AlibcMyOrdersPage(0, true), alibcShowParams, null, exParams, callback);
    }

    /**
     * 淘宝购物车
     * @param activity    : 必需参数。用于阿里百川电商组件的页面调用跳转。
     * @param webView     : 必需参数。用于页面打开的webView容器。
     * @param webViewClient  : 选填参数。用于阿里百川使用webView的生命周期回调。
     * @param webChromeClient : 选填参数。用于阿里百川使用webView的UI回调。
     * @param callback   : 选填参数。用于获取阿里百川使用WebView方式打开页面的回调。
     */
    public void showTobaoCard(final Activity activity, final WebView webView,final WebViewClient webViewClient,final WebChromeClient webChromeClient,final AlibcTradeCallback callback){
        // Needs both the app login and the Baichuan login. After a successful login the method
        // calls itself again, so the cart opens without a second tap.
        if (!UserInfoClass.getInstance().isLogin() || !AlibcLogin.getInstance().isLogin()) {
            showTaobaoLogin(activity, new LoginUtil.LoginListener() {
                @Override
                public void onThirdLoginSuccess(int type, UserInfoBean user) {
                    showTobaoCard(activity,webView,webViewClient,webChromeClient,callback);
                }

                @Override
                public void onThirdLoginFail(String message) {
                    Lg.d("BaichuanUtil onThirdLoginFail: " + message);
                }

                @Override
                public void onThirdLoginCancel() {
                    Lg.d("BaichuanUtil onThirdLoginCancel: ");
                }
            });
        }else {
            // Fired each time the cart opens while logged in, not only right after a fresh login.
            if (mLoginListener != null){
                mLoginListener.onLoginSuccess();
            }
            AlibcTrade.show(activity, webView, webViewClient, webChromeClient, new AlibcMyCartsPage(),alibcShowParams, null, exParams, callback);
        }
    }

    public void showTaobaoLogin(final Context context, final LoginUtil.LoginListener loginListener){
        AlibcLogin alibcLogin = AlibcLogin.getInstance();

        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                //登录成功
                final LoadingDialog loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
                // The Baichuan session is serialized to JSON and sent to the server, which answers
                // with the app's user.
                ApiClient.retrofit().create(ApiStores.class)
                        .submitTaobaoLogin(new SubmitLoginRequest(new Gson().toJson(alibcLogin.getSession())))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiCallback<UserInfoBean>() {
                            @Override
                            public void onSuccess(UserInfoBean user) {
                                ToastUtils.showShort("登录成功");
                                // A user id of 0 is treated as no account, so the stored user is
                                // left as it was. The listener still receives the success.
                                if (user.getUserInfo().getId() != 0){
                                    UserInfoClass.getInstance().update(user.getUserInfo());
                                }

                                if (loginListener != null){
                                    loginListener.onThirdLoginSuccess(LoginUtil.LoginListener.TYPE_TAOBAO, user);
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                ToastUtils.showShort(error);
                                if (loginListener != null){
                                    loginListener.onThirdLoginFail(error);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // The loading dialog is closed here, for both the success and the
                                // failure path of the request.
                                loadingDialog.cancel();
                            }
                        });
            }

            @Override
            public void onFailure(int i, String msg) {
                //登录失败
                ToastUtils.showShort(msg);
                // A failed Baichuan login never reaches the server, and no loading dialog has been
                // shown.
                if (loginListener != null){
                    loginListener.onThirdLoginFail(msg);
                }
            }
        });

    }

    public void logout(final LoginUtil.LogoutListener logoutListener){
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int type) {
                if (logoutListener != null){
                    // Always reports type 0, whatever value the callback received.
                    logoutListener.onThirdLogoutSuccess(0);
                }
            }

            @Override
            public void onFailure(int i, String error) {
                if (logoutListener != null)
                    logoutListener.onThirdLogoutFail(error);
            }
        });
    }

    /**
     * Every method is an empty default, so subclasses override only what they need.
     */
    public abstract static class LoginListener{
        /** 登陆成功 **/
        public void onLoginSuccess(){}
        /** 登录失败 **/
        public void onLoginFailure(){}
        /** 取消登录 **/
        public void onLoginCancel(){}
    }
}
