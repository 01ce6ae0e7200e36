/*
 * Declares empty Model and View roles plus an abstract Presenter typed on that View through
 * BasePresenter.
 */
package com.cw.common.mvp.luckyroll.contract;

import com.cw.common.mvp.base.BasePresenter;

public interface LuckyRollContract {
    public interface Model {

    }

    public interface View {

    }

    public abstract static class Presenter extends BasePresenter<View> {

    }
}
