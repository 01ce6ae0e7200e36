/*
 * Concrete turntable presenter that hands its view to BasePresenter's attachView as soon as it is
 * constructed.
 */
package com.cw.common.mvp.turntable.presenter;

import com.cw.common.mvp.turntable.contract.TurnTableContract;

public class TurnTablePresenter extends TurnTableContract.Presenter {

    public TurnTablePresenter(TurnTableContract.View view) {
        attachView(view);
    }
}
