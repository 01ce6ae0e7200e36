/*
 * Presenter for the splash screen; it attaches its view on construction through the inherited
 * attachView.
 */
package com.cw.shop.mvp.splash.presenter;

import com.cw.shop.mvp.splash.contract.SplashContract;

public class SplashPresenter extends SplashContract.Presenter {

    public SplashPresenter(SplashContract.View view) {
        attachView(view);
    }

    @Override
    public void getSplash() {

    }
}
