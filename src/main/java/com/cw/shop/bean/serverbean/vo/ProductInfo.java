package com.cw.shop.bean.serverbean.vo;

/**
 * 商品信息.
 */
public class ProductInfo {
    private long id;  //商品id
    private String title;  //标题
    private int shopType;  //店铺类型 1淘宝 2天猫 3天猫超市
    private int type;  //0未收藏 1已收藏
    private int couponType;  //0未领券 1已领券
    private String addTime;  //添加时间 yyyy-MM-dd HH:mm:ss

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
