/*
 * Sets out the wallet screen's contract with three independent calls: load the user's info, submit
 * a withdrawal, and load the withdrawal records. Each call has its own result and failure method
 * on the view, so the view can tell which request a message came from.
 */
package com.cw.shop.mvp.purse.contract;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.net.WithDrawRecordBean;
import com.cw.shop.bean.serverbean.conts.RuleTypeEnum;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

public interface PurseContract {

    interface Model {

    }

    interface View {
        void onGetUserInfoResult(UserInfoBean model);

        void onGetUserInfoFail(String message);


        void onWithDrawResult(BaseResultBean model);

        void onWithDrawFail(String message);


        void onReviewedWithDrawResult(WithDrawRecordBean data);

        void onReviewedWithDrawFail(String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes no arguments; the presenter sends a bare base request.
         */
        public abstract void getUserInfo();


        /**
         * Money is a whole int; the presenter forwards it with userInfo and ruleTypeEnum unchanged.
         */
        public abstract void userWithDraw(UserInfoClass userInfo, int money, RuleTypeEnum ruleTypeEnum);


        /**
         * Unlike the paged calls elsewhere, this takes no paging arguments; the presenter fixes
         * the request values itself.
         */
        public abstract void reviewedWithDraw();
    }
}
