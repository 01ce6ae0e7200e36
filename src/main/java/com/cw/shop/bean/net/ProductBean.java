/*
 * Result wrapper carrying a single Product in a capitalized Product field, passed through its
 * getter and setter unchanged.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.Product;

public class ProductBean extends BaseResultBean {

    private Product Product;

    public Product getProduct() {
        return Product;
    }

    public void setProduct(Product product) {
        this.Product = product;
    }
}
