package com.cw.shop.mvp.mine.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.UpdateUserinfoRequest;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.mine.contract.MineContract;

public class MinePresenter extends MineContract.Presenter {
    public MinePresenter(MineContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getUserInfo() {
        // No loading indicator is shown for fetching user info, unlike updateInfo and addInvite.
        addSubscription(apiStores.getUserInfo(new BaseRequestBean()), new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean model) {
                mvpView.onGetUserInfoResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetUserInfoFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void updateInfo(UserInfoClass userInfoClass) {
        // The indicator is shown before the request is added, so it is visible for the whole call.
        // Only onFinish hides it, not the success or failure branch. If onFinish does not run, the
        // indicator stays on screen.
        mvpView.showLoading();
        addSubscription(apiStores.updateUserInfo(new UpdateUserinfoRequest(userInfoClass)), new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean model) {
                mvpView.onUpdateUserInfoSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onUpdateUserInfoFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void addInvite(UserInfoClass userInfoClass) {
        // Same pattern as updateInfo. The user-info request type carries the invite data, and
        // onFinish alone clears the loading indicator.
        mvpView.showLoading();
        addSubscription(apiStores.addInvite(new UpdateUserinfoRequest(userInfoClass)), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean model) {
                mvpView.onAddInviteSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onAddInviteFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void signIn() {
        // The request is a bare BaseRequestBean. The server response is handed to the view as a
        // BaseResultBean without any checks. Like the others, the indicator it hides is its own.
        mvpView.showLoading();
        addSubscription(apiStores.signIn(new BaseRequestBean()), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean model) {
                mvpView.onSignInSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onSignInFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
