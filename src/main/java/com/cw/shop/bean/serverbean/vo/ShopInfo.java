package com.cw.shop.bean.serverbean.vo;

/**
 * 店铺信息.
 */
public class ShopInfo {
    private String shopName;  //店铺名
    private int shopType;  //1 天猫, else 淘宝
    private boolean showShopTypeIcon;  //是否显示店铺类型图标
    private String shopTypeIcon;  //店铺类型图标
    private float dsrScore;  //宝贝描述
    private float serviceScore;  //卖家服务
    private float shipScore;  //物流服务

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public boolean isShowShopTypeIcon() {
        return showShopTypeIcon;
    }

    public void setShowShopTypeIcon(boolean showShopTypeIcon) {
        this.showShopTypeIcon = showShopTypeIcon;
    }

    public String getShopTypeIcon() {
        return shopTypeIcon;
    }

    public void setShopTypeIcon(String shopTypeIcon) {
        this.shopTypeIcon = shopTypeIcon;
    }

    public float getDsrScore() {
        return dsrScore;
    }

    public void setDsrScore(float dsrScore) {
        this.dsrScore = dsrScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
    }

    public float getShipScore() {
        return shipScore;
    }

    public void setShipScore(float shipScore) {
        this.shipScore = shipScore;
    }
}
