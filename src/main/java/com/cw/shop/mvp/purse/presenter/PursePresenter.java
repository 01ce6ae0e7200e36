/*
 * Drives the wallet screen through three separate API calls made with addSubscription. Each call
 * has an ApiCallback that routes the response to the matching success or failure method on the
 * view. The methods keep no state of their own beyond the attached view, so each call stands alone
 * and can be made in any order. None of them toggles a loading indicator, which leaves every
 * onFinish empty.
 */
package com.cw.shop.mvp.purse.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.UpdateUserinfoRequest;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.net.WithDrawRecordBean;
import com.cw.shop.bean.net.WithDrawRequestBean;
import com.cw.shop.bean.serverbean.conts.RuleTypeEnum;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;
import com.cw.shop.mvp.purse.contract.PurseContract;

public class PursePresenter extends PurseContract.Presenter {

    public PursePresenter(PurseContract.View mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getUserInfo() {

        // A newly constructed BaseRequestBean is sent, with no fields set by this method.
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

    /**
     * The user info, amount and rule type are packed into one UpdateUserinfoRequest. This is the
     * same request class PersonDatePresenter builds from user info alone.
     */
    @Override
    public void userWithDraw(UserInfoClass userInfo, int money, RuleTypeEnum ruleTypeEnum) {
        // Money and ruleTypeEnum are forwarded unchanged; this class does no range check on money before
        // sending.
        addSubscription(apiStores.userWithDraw(new UpdateUserinfoRequest(userInfo, money, ruleTypeEnum)), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean model) {
                mvpView.onWithDrawResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onWithDrawFail(msg);

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void reviewedWithDraw() {
        // The three constructor arguments are constants, so every call sends the same request
        // whatever the caller's state. Any paging or filtering would have to change here.
        addSubscription(apiStores.getWithDrawList(new WithDrawRequestBean(1, 1, 1)), new ApiCallback<WithDrawRecordBean>() {
            @Override
            public void onSuccess(WithDrawRecordBean model) {
                mvpView.onReviewedWithDrawResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onReviewedWithDrawFail(msg);

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
