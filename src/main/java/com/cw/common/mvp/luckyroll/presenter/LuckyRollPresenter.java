/*
 * Concrete lucky roll presenter that hands its view to BasePresenter's attachView as soon as it is
 * constructed.
 */
package com.cw.common.mvp.luckyroll.presenter;

import com.cw.common.mvp.luckyroll.contract.LuckyRollContract;

public class LuckyRollPresenter extends LuckyRollContract.Presenter {

    public LuckyRollPresenter(LuckyRollContract.View view) {
        attachView(view);
    }
}
