/*
 * Empty class: no fields, no methods, nothing beyond its type.
 */
package com.cw.shop.bean;

public class GoodsSelectBarBean {
}
