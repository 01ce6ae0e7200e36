package com.cw.shop.utils;

import android.app.Activity;
import android.content.Context;

import com.cw.common.net.ApiCallback;
import com.cw.common.net.ApiClient;
import com.cw.common.net.ApiStores;
import com.cw.common.ui.witget.LoadingDialog;
import com.cw.common.util.AppUtils;
import com.cw.common.util.Lg;
import com.cw.common.util.ToastUtils;
import com.cw.shop.bean.net.SubmitLoginRequest;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.conts.LoginTypeEnum;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LoginUtil {
    /**
     * Package names used only to check which apps are installed.
     */
    private static String WEIXIN_PACKAGE_NAME = "com.tencent.mm";
    private static String TAOBAO_PACKAGE_NAME = "com.taobao.taobao";

    /**
     * Tries the Taobao app first, then WeChat. With neither installed it falls back to the Taobao
     * login, which then runs as a web page.
     */
    public static void login(Activity activity, final LoginListener listener){
        if (AppUtils.isAppInstalled(TAOBAO_PACKAGE_NAME)){
            taobaoLogin(activity,listener);
            Lg.d("LoginUtil login: 淘宝");
        }else if (AppUtils.isAppInstalled(WEIXIN_PACKAGE_NAME)){
            weixinLogin(activity,listener);
            Lg.d("LoginUtil login: 微信");
        }else {
            taobaoLogin(activity,listener);
            Lg.d("LoginUtil login: 淘宝H5");
        }
    }

    /**
     * Only the Baichuan session is logged out. A WeChat login is not touched here.
     */
    public static void logout(final LogoutListener listener){
        taobaoLogout(listener);
    }

    public static void taobaoLogout(LogoutListener listener){
        BaichuanUtil.getInstance().logout(listener);
    }

    public static void taobaoLogin(Context context, LoginListener listener){
        BaichuanUtil.getInstance().showTaobaoLogin(context,listener);
    }

    public static void weixinLogin(final Activity activity, final LoginListener loginListener){
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Lg.d("LoginUtil onStart: 开始微信登录");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                Lg.d("LoginUtil onThirdLoginSuccess: " + data);
                final LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                // The WeChat profile map goes to the same endpoint as the Taobao login. Only the
                // LoginTypeEnum.WeiXin argument tells them apart.
                ApiClient.retrofit().create(ApiStores.class)
                        .submitTaobaoLogin(new SubmitLoginRequest(new Gson().toJson(data), LoginTypeEnum.WeiXin))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiCallback<UserInfoBean>() {
                            @Override
                            public void onSuccess(UserInfoBean user) {
                                ToastUtils.showShort("登录成功");
                                // As with the Taobao path, a user id of 0 leaves the stored user
                                // unchanged, but the listener is still told the login succeeded.
                                if (user.getUserInfo().getId() != 0){
                                    UserInfoClass.getInstance().update(user.getUserInfo());
                                }

                                if (loginListener!=null){
                                    loginListener.onThirdLoginSuccess(LoginListener.TYPE_WEIXIN, user);
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                ToastUtils.showShort(error);
                                if (loginListener!=null){
                                    loginListener.onThirdLoginFail(error);
                                }
                            }

                            @Override
                            public void onFinish() {
                                loadingDialog.cancel();
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // The throwable message may be null, and it is passed on to the listener
                // unchanged.
                Lg.d("LoginUtil onThirdLoginFail: " + throwable.getMessage());

                if (loginListener!=null){
                    loginListener.onThirdLoginFail(throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                Lg.d("LoginUtil onThirdLoginCancel: ");

                if (loginListener!=null){
                    loginListener.onThirdLoginCancel();
                }
            }
        });
    }

    /**
     * The TYPE_ constants tell onThirdLoginSuccess which path succeeded: TYPE_TAOBAO for the
     * Baichuan login and TYPE_WEIXIN for WeChat.
     */
    public interface LoginListener{
        public final static int TYPE_TAOBAO = 0;
        public final static int TYPE_WEIXIN = 1;

        public void onThirdLoginSuccess(int type, UserInfoBean user);
        public void onThirdLoginFail(String msg);
        public void onThirdLoginCancel();

    }

    public interface LogoutListener {
        /**
         * Through BaichuanUtil.logout the type is always 0.
         */
        public void onThirdLogoutSuccess(int type);
        public void onThirdLogoutFail(String msg);
    }
}
