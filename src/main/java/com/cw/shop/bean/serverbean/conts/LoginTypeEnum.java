package com.cw.shop.bean.serverbean.conts;

/**
 * 第三方登录类型; sent as the constant name.
 */
public enum LoginTypeEnum {
    TaoBao,  //淘宝
    WeiXin   //微信
}
