package com.cw.shop.bean.serverbean.conts;

/**
 * 店铺类型 filter; sent as the constant name. TianMao is the second choice of the goods filter
 * popup (淘宝 / 天猫).
 */
public enum ShopTypeEnum {
    TaoBao,   //淘宝
    TianMao   //天猫
}
