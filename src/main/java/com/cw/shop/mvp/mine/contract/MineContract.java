package com.cw.shop.mvp.mine.contract;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

public interface MineContract {

    interface Model {
    }

    /**
     * Extends BaseView so the presenter can show and hide a loading indicator around user updates.
     * Each request has its own success and fail pair.
     */
    interface View extends BaseView {
        void onGetUserInfoResult(UserInfoBean userInfoBean);

        void onGetUserInfoFail(String errMsg);

        void onUpdateUserInfoSuccess(UserInfoBean userInfoBean);

        void onUpdateUserInfoFail(String errMsg);

        void onAddInviteSuccess(BaseResultBean resultBean);

        void onAddInviteFail(String errMsg);

        void onSignInSuccess(BaseResultBean bean);

        void onSignInFail(String errMsg);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserInfo();

        /**
         * updateInfo and addInvite both wrap the argument in an UpdateUserinfoRequest. Only the
         * endpoint and the result type differ.
         */
        public abstract void updateInfo(UserInfoClass userInfoClass);

        public abstract void addInvite(UserInfoClass userInfoClass);

        /**
         * Takes no argument. The presenter sends a bare BaseRequestBean.
         */
        public abstract void signIn();
    }
}
