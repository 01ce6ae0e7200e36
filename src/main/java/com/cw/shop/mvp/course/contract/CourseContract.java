package com.cw.shop.mvp.course.contract;

import com.cw.common.bean.ShareBean;
import com.cw.common.mvp.base.BasePresenter;
import com.cw.shop.bean.net.CourseBean;

public interface CourseContract {
    interface Model {
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourse();
        public abstract void getShareData();
    }

    /**
     * Does not extend BaseView, so this presenter has no loading calls to make.
     */
    interface View {
        void onCourseResult(CourseBean courseBean);
        void onCourseFail(String msg);
        void onGetShareDataFail(String msg);
        void onGetShareDataResult(ShareBean shareBean);
    }
}
