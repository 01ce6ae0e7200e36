/*
 * Defines the share-data contract: the presenter fetches share information, and the view receives
 * a ShareBean or an error message.
 */
package com.cw.shop.mvp.recommend.contract;

import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BasePresenter;

public interface RecommendContract {

    interface Model {

    }

    interface View {

        void onGetShareDataResult(ShareBean shareBean);

        void onGetShareDataFail(String message);

    }

    abstract class Presenter extends BasePresenter<View> {

        //获取分享信息
        public abstract void getShareData();

    }


}
