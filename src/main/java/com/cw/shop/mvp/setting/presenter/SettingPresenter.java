package com.cw.shop.mvp.setting.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.bean.ShareBean;
import com.cw.common.net.ApiCallback;
import com.cw.common.util.ToastUtils;
import com.cw.shop.bean.net.AppInfoBean;
import com.cw.shop.bean.net.BindMobileRequest;
import com.cw.shop.bean.net.UpdateUserinfoRequest;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.setting.contract.SettingContract;

/**
 * Presenter for settings. Every request except getShareData and bindInvider calls showLoading
 * before sending, and hideLoading in onFinish.
 */
public class SettingPresenter extends SettingContract.Presenter{
    public SettingPresenter(SettingContract.View view) {
        attachView(view);
    }

    @Override
    public void getUserInfo() {
        // Loading is shown before the subscription is added, so the indicator is already visible
        // when a response arrives.
        mvpView.showLoading();
        addSubscription(apiStores.getUserInfo(new BaseRequestBean()), new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                mvpView.onGetUserInfoResult(bean);

            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onGetUserInfoFail(errorMsg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }

    @Override
    public void updateInfo(UserInfoClass user) {
        mvpView.showLoading();
        // The whole UserInfoClass is wrapped in UpdateUserinfoRequest; the returned UserInfoBean
        // carries the updated profile.
        addSubscription(apiStores.updateUserInfo(new UpdateUserinfoRequest(user)), new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                mvpView.onUpdateUserInfoSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onUpdateUserInfoFail(errorMsg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Uses the same loading pattern as getUserInfo; the View decides whether an update is needed
     * from AppInfoBean.
     */
    @Override
    public void getAppUpdateInfo() {
        mvpView.showLoading();
        addSubscription(apiStores.getAppUpdateInfo(new BaseRequestBean()), new ApiCallback<AppInfoBean>() {
            @Override
            public void onSuccess(AppInfoBean bean) {
                mvpView.onGetAppUpdateInfoSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onGetAppUpdateInfoFail(errorMsg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void bindMobile(String mobile, String code) {
        mvpView.showLoading();
        // The response is a UserInfoBean, so success reuses onUpdateUserInfoSuccess to refresh the
        // profile with the bound mobile.
        addSubscription(apiStores.bindMobile(new BindMobileRequest(mobile, code)), new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                mvpView.onUpdateUserInfoSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failure goes to the bind-specific callback, not onUpdateUserInfoFail, so the
                // view can word the error differently.
                mvpView.onBindMobileFail(errorMsg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void getShareData() {
        // No loading indicator is shown for share data, so this fetch does not block the screen.
        addSubscription(apiStores.getShareData(new BaseRequestBean()), new ApiCallback<ShareBean>() {

            @Override
            public void onSuccess(ShareBean bean) {
                mvpView.onGetShareDataResult(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mvpView.onGetShareDataFail(errorMsg);
            }

            // Nothing to undo here because no loading indicator was shown.
            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void bindInvider(String txInviderMobile) {
        ToastUtils.showShort("待接入");
    }
}
