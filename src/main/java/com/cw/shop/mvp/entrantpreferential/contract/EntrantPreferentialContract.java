package com.cw.shop.mvp.entrantpreferential.contract;

import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.GoodsListBean;

public interface EntrantPreferentialContract {
    interface Model {
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsList(int pageno, int pageSize);
        public abstract void getShareData();
    }

    /**
     * Does not extend BaseView; the presenter reports only list and share results, with no loading
     * calls.
     */
    interface View {
        void onGoodsListResult(GoodsListBean goodsListBean);
        void onGoodsListFail(String msg);
        void onGetShareDataFail(String msg);
        void onGetShareDataResult(ShareBean shareBean);
    }
}
