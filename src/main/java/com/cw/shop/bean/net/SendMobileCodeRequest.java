package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;

public class SendMobileCodeRequest extends BaseRequestBean{
    /**
     * Writes the number into the UserInfo inherited from BaseRequestBean rather than creating one.
     */
    public SendMobileCodeRequest(String mobile){
        UserInfo.setMobile(mobile);
    }
}
