package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;

public class SendMobileCodeRequest extends BaseRequestBean{
    /**
     * Writes the number into a copy of the inherited UserInfo: the shared user keeps its mobile
     * until the server has bound the new one.
     */
    public SendMobileCodeRequest(String mobile){
        UserInfo = UserInfo.clone();
        UserInfo.setMobile(mobile);
    }
}
