/*
 * A presenter that only attaches its view and issues no requests.
 */
package com.cw.shop.mvp.recommendexplain.presenter;

import com.cw.shop.mvp.recommendexplain.contract.RecommendExplainContract;

public class RecommendExplainPresenter extends RecommendExplainContract.Presenter {
    public RecommendExplainPresenter(RecommendExplainContract.View mvpView) {
        attachView(mvpView);
    }
}
