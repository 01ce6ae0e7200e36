/*
 * View contract that requires implementations to show and hide a loading indicator.
 */
package com.cw.common.mvp.base;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
