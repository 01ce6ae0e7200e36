package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Args;

public class BindMobileRequest extends BaseRequestBean {
    private Args Args = new Args();

    public BindMobileRequest(String mobile, String code) {
        // A copy: the shared user gets the mobile only from the server's answer.
        UserInfo = UserInfo.clone();
        UserInfo.setMobile(mobile);
        // The code travels in the keyword field of Args.
        Args.setKeyword(code);
    }
}
