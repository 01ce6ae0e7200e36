/*
 * Pairs a ProductInfo with its ProductCoupon so both travel as one object; each is set only in the
 * constructor, read through its getter, and never checked for null.
 */
package com.cw.shop.bean;

import com.cw.shop.bean.serverbean.vo.ProductCoupon;
import com.cw.shop.bean.serverbean.vo.ProductInfo;

public class GoodsDetailInfoBean {
    private ProductInfo productInfo;
    private ProductCoupon productCoupon;

    public GoodsDetailInfoBean(ProductInfo productInfo, ProductCoupon productCoupon) {
        this.productInfo = productInfo;
        this.productCoupon = productCoupon;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public ProductCoupon getProductCoupon() {
        return productCoupon;
    }
}
