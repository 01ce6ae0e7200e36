package com.cw.shop.bean.serverbean.conts;

/**
 * 排序字段; sent as the constant name.
 */
public enum OrderByEnum {
    ZongHe,     //综合
    XiaoLiang,  //销量
    JiaGe       //价格
}
