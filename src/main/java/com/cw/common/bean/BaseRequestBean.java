/*
 * Base for request payloads; each constructor call fills its fields from
 * DeviceProperty.getInstance() and UserInfoClass.getInstance().
 */
package com.cw.common.bean;

import com.cw.shop.bean.serverbean.vo.UserInfoClass;

public class BaseRequestBean {
    protected DeviceProperty DeviceProperties;
    protected UserInfoClass UserInfo;

    public BaseRequestBean() {
        this.DeviceProperties = DeviceProperty.getInstance();
        this.UserInfo = UserInfoClass.getInstance();
    }
}
