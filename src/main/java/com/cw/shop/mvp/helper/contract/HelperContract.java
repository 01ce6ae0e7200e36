package com.cw.shop.mvp.helper.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.HelperListBean;

/**
 * Links the help-list screen to its presenter. Results and errors come back only through View.
 */
public interface HelperContract {
    interface Model {
    }

    interface View {
        void onHelperListResult(HelperListBean helperListBean);

        void onHelperListFail(String errMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHelperList(int page, int pageContent);
    }
}
