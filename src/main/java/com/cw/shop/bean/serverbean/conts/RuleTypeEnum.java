package com.cw.shop.bean.serverbean.conts;

/**
 * 提现规则; sent as the constant name.
 */
public enum RuleTypeEnum {
    KuaiSuTiXian,  //快速提现
    PuTongTiXian   //普通提现
}
