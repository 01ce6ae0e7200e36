/*
 * Holds two Product objects side by side, goods_1 and goods_2, set once in the constructor;
 * neither is checked, so either may be null.
 */
package com.cw.shop.bean;

import com.cw.shop.bean.serverbean.vo.Product;

public class GoodsDoubleItemBean {
    private Product goods_1;
    private Product goods_2;

    public GoodsDoubleItemBean(Product goods_1, Product goods_2) {
        this.goods_1 = goods_1;
        this.goods_2 = goods_2;
    }

    public Product getGoods_1() {
        return goods_1;
    }

    public Product getGoods_2() {
        return goods_2;
    }
}
