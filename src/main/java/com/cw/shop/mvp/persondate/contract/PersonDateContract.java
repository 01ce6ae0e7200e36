/*
 * Defines the contract for adding an invite from user info: the presenter takes a UserInfoClass,
 * and the view gets the server's BaseResultBean or an error message.
 */
package com.cw.shop.mvp.persondate.contract;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

public interface PersonDateContract {
    interface Model {

    }

    /**
     * Extending BaseView is what lets the presenter call showLoading and hideLoading on this view.
     */
    interface View extends BaseView {

        void onAddInviteSuccess(BaseResultBean bean);

        void onAddInviteFail(String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void addInvite(UserInfoClass bean);
    }
}
