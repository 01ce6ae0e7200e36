/*
 * Product model grouping info, coupon, media and shop objects with an int jump type. Each part
 * starts as an empty object, so its getter returns non-null until a null is set.
 */
package com.cw.shop.bean.serverbean.vo;

public class Product {
    /**
     * Equal to the simple class name.
     */
    public static final String ShortName = "Product";
    private  ProductInfo productInfo = new ProductInfo();  //商品信息
    private  ProductCoupon productCoupon = new ProductCoupon();  //商品优惠券
    private  ProductMediaInfo productMediaInfo = new ProductMediaInfo();  //商品相关信息
    private ShopInfo shopInfo = new ShopInfo();   //店铺信息
    /**
     * Primitive, so it reads 0 until set.
     */
    private int  jumpType;   //跳转类型


    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public ProductInfo getProductInfo(){
        return productInfo;
    }

    /**
     * Same field as setProductMediaInfo; either setter replaces the one media object.
     */
    public void setProductMediaInfos(ProductMediaInfo productMediaInfo) {
        this.productMediaInfo = productMediaInfo;
    }

    /**
     * Reads the same field as getProductMediaInfo.
     */
    public ProductMediaInfo getProductMediaInfos(){
        return productMediaInfo;
    }

    public void setShopInfo(ShopInfo infos) {
        this.shopInfo = infos;
    }

    public ShopInfo getShopInfo(){
        return shopInfo;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getJumpType(){
        return jumpType;
    }


    public ProductCoupon getProductCoupon() {
        return productCoupon;
    }

    public void setProductCoupon(ProductCoupon productCoupon) {
        this.productCoupon = productCoupon;
    }

    public ProductMediaInfo getProductMediaInfo() {
        return productMediaInfo;
    }

    public void setProductMediaInfo(ProductMediaInfo productMediaInfo) {
        this.productMediaInfo = productMediaInfo;
    }
}
