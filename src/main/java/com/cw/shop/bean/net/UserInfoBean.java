/*
 * Response carrying a user's UserInfoClass and the RuleInfo counters. Both fields start null and
 * stay null until their setters run, so callers must check them before use.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.RuleInfo;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

import java.io.Serializable;

public class UserInfoBean extends BaseResultBean implements Serializable{
    private UserInfoClass UserInfo;
    private RuleInfo RuleInfo;

    public UserInfoClass getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoClass userInfo) {
        UserInfo = userInfo;
    }

    public RuleInfo getRuleInfo() {
        return RuleInfo;
    }

    public void setRuleInfo(RuleInfo ruleInfo) {
        RuleInfo = ruleInfo;
    }
}
