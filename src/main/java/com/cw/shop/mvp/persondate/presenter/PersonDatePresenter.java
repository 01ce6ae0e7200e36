/*
 * Sends an add-invite request built from the given user info and reports the outcome to the view.
 * The call is wrapped in a loading indicator.
 */
package com.cw.shop.mvp.persondate.presenter;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.UpdateUserinfoRequest;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.persondate.contract.PersonDateContract;

public class PersonDatePresenter extends PersonDateContract.Presenter {

    public PersonDatePresenter(PersonDateContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void addInvite(UserInfoClass bean) {
        // Loading is shown before the request is subscribed. The matching hideLoading sits in
        // onFinish, not in each outcome branch.
        mvpView.showLoading();

        addSubscription(apiStores.addInvite(new UpdateUserinfoRequest(bean)), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean model) {
                mvpView.onAddInviteSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onAddInviteFail(msg);
            }

            // Hides the loading indicator opened in addInvite, so neither onSuccess nor onFailure
            // has to do it.
            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
