/*
 * Declares the splash screen contract: the presenter exposes getSplash, and the view takes either
 * a callback with no arguments or a failure message.
 */
package com.cw.shop.mvp.splash.contract;

import com.cw.common.mvp.base.BasePresenter;
import com.cw.common.mvp.base.BaseView;

public interface SplashContract {

    interface Model {

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSplash();

    }

    interface View extends BaseView {

        void onSplashResult();

        void onSplashFail(String msg);

    }

}
