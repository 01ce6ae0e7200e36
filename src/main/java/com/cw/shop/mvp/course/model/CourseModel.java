package com.cw.shop.mvp.course.model;

import com.cw.shop.mvp.course.contract.CourseContract;

/**
 * Holds no logic; CoursePresenter sends its requests through apiStores directly.
 */
public class CourseModel implements CourseContract.Model {
}
