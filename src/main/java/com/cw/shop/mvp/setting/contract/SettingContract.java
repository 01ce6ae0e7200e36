package com.cw.shop.mvp.setting.contract;

import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.AppInfoBean;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

/**
 * MVP contract for the settings screen: profile read and update, app update info, mobile binding,
 * share data and inviter binding.
 */
public interface SettingContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserInfo();

        public abstract void updateInfo(UserInfoClass user);

        public abstract void getAppUpdateInfo();

        public abstract void bindMobile(String mobile, String code);

        public abstract void getShareData();

        public abstract void bindInvider(String txInviderMobile);
    }

    interface Model {

    }

    /**
     * Extends BaseView because SettingPresenter shows and hides loading around most requests.
     */
    interface View extends BaseView{

        void onGetUserInfoResult(UserInfoBean bean);

        void onGetUserInfoFail(String errorMsg);

        /**
         * Receives the result of updateInfo and also a successful bindMobile, so implementations
         * must handle both.
         */
        void onUpdateUserInfoSuccess(UserInfoBean bean);

        void onUpdateUserInfoFail(String errorMsg);

        void onGetAppUpdateInfoSuccess(AppInfoBean bean);

        void onGetAppUpdateInfoFail(String errorMsg);

        /**
         * bindMobile has no success callback of its own; a successful bind arrives in
         * onUpdateUserInfoSuccess.
         */
        void onBindMobileFail(String errorMsg);

        void onGetShareDataResult(ShareBean bean);

        void onGetShareDataFail(String errorMsg);

        void onBindInviderFail(String errorMsg);
    }


}
