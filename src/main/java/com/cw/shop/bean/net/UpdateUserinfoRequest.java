/*
 * Request for changing the user. Two constructors replace the inherited UserInfo with the caller's
 * object, and the second also fills Args with an amount and a rule type. The other two write a
 * single field onto the inherited UserInfo itself. Args stays empty except in the amount form.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.conts.RuleTypeEnum;
import com.cw.shop.bean.serverbean.vo.Args;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

public class UpdateUserinfoRequest extends BaseRequestBean {
    private Args Args = new Args();
    public UpdateUserinfoRequest(UserInfoClass userInfoClass){
        UserInfo = userInfoClass;
    }
    /**
     * The amount is stored as text, e.g. 42 becomes "42".
     */
    public UpdateUserinfoRequest(UserInfoClass userInfoClass,int money, RuleTypeEnum ruleTypeEnum){
        UserInfo = userInfoClass;
        Args.setKeyword(money + "");
        Args.setRuleTypeEnum(ruleTypeEnum);
    }
    public UpdateUserinfoRequest(Integer sex){
        UserInfo.setSex(sex);
    }
    public UpdateUserinfoRequest(String nickName){
        UserInfo.setNickname(nickName);
    }
}
