package com.cw.common.mvp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cw.common.base.BaseActivity;

/**
 * A BaseActivity with a presenter. The presenter exists before BaseActivity.onCreate runs
 * initView and initDate, and is detached on destroy.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
