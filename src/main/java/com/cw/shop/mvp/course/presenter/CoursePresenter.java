package com.cw.shop.mvp.course.presenter;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.bean.ShareBean;
import com.cw.common.net.ApiCallback;
import com.cw.shop.bean.net.CourseBean;
import com.cw.shop.mvp.course.contract.CourseContract;

/**
 * Fetches the new-user course and the share data. Each call forwards its success or failure
 * straight to the view.
 */
public class CoursePresenter extends CourseContract.Presenter {
    public CoursePresenter(CourseContract.View view) {
        attachView(view);
    }

    @Override
    public void getCourse() {
        // Both requests send an empty BaseRequestBean, so this presenter passes no parameters of
        // its own.
        addSubscription(apiStores.getNewUserCourse(new BaseRequestBean()), new ApiCallback<CourseBean>() {
            @Override
            public void onSuccess(CourseBean model) {
                mvpView.onCourseResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onCourseFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getShareData() {
        addSubscription(apiStores.getShareData(new BaseRequestBean()), new ApiCallback<ShareBean>() {
            @Override
            public void onSuccess(ShareBean model) {
                mvpView.onGetShareDataResult(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onGetShareDataFail(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
