/*
 * Login request that puts a code into Args as the keyword beside a login type; the one-argument
 * constructor fixes the type, while the other takes it from the caller.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.conts.LoginTypeEnum;
import com.cw.shop.bean.serverbean.vo.Args;

public class SubmitLoginRequest extends BaseRequestBean {
    Args Args = new Args();
    public SubmitLoginRequest(String taobaoCode){
        Args.setKeyword(taobaoCode);
        Args.setLoginTypeEnum(LoginTypeEnum.TaoBao);
    }

    public SubmitLoginRequest(String code,LoginTypeEnum loginTypeEnum){
        Args.setKeyword(code);
        Args.setLoginTypeEnum(loginTypeEnum);
    }
}
