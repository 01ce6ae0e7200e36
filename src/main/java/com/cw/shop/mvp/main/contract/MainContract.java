package com.cw.shop.mvp.main.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.AppInfoBean;

/**
 * Contract for fetching app update info. The view receives either the bean or an error message.
 */
public interface MainContract {
    interface Model {
    }

    interface View {
        void onGetAppUpdateInfoSuccess(AppInfoBean appInfoBean);

        void onGetAppUpdateInfoFail(String errMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAppUpdateInfo();
    }
}
