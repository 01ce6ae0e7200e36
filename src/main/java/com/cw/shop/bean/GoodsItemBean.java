package com.cw.shop.bean;

/**
 * 商品的bean
 */
public class GoodsItemBean {

}
