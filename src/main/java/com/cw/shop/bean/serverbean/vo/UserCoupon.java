package com.cw.shop.bean.serverbean.vo;

/**
 * 领取的优惠券. Boxed fields stay null, and out of the JSON, until set.
 */
public class UserCoupon {
    private Integer osType;  //系统类型 2 android
    private Long userId;  //用户id
    private Long goodsId;  //商品id

    public Integer getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }
}
