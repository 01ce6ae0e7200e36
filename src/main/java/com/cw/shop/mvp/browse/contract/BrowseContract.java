/*
 * Declares the browsing-history contract: the presenter fetches the list page by page and clears
 * the records. The view gets a GoodsListBean or BaseResultBean on success and a message string on
 * each failure.
 */
package com.cw.shop.mvp.browse.contract;

import com.cw.common.bean.BaseResultBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.GoodsListBean;

public interface BrowseContract {
    interface View  {

        void onBrowseListResult(GoodsListBean goodsListResp);
        void onBrowseListFail(String msg);
        void onClearBrowseRecordSuccess(BaseResultBean result);
        void onClearBrowseRecordFail(String msg);
    }

    interface Model {

    }

    abstract class Presenter extends BasePresenter<BrowseContract.View> {

        /**
         * pageIndex and pageSize select which slice of the list is requested.
         */
        public abstract void getBrowseList(int pageIndex, int pageSize);

        //清空浏览表
        public abstract void clearBrowseRecord();

    }
}
