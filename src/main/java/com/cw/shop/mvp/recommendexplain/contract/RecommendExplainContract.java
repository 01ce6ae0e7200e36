/*
 * Declares an MVP contract whose model, view and presenter define no methods.
 */
package com.cw.shop.mvp.recommendexplain.contract;

import com.cw.common.mvp.base.BasePresenter;

public interface RecommendExplainContract {
    interface Model {

    }

    interface View {

    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
