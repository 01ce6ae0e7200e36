package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Args;

public class BindMobileRequest extends BaseRequestBean {
    private Args Args = new Args();

    public BindMobileRequest(String mobile, String password) {
        // A copy: the shared user gets the mobile only from the server's answer.
        UserInfo = UserInfo.clone();
        UserInfo.setMobile(mobile);
        // The password travels in the keyword field of Args.
        Args.setKeyword(password);
    }
}
