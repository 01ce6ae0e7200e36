/*
 * Coupon, price, sales and commission data for one product. Primitive float amounts are stored
 * raw, but every primitive-float getter passes them through NumUtil.get2Float, so a read can
 * differ from what was set. Integer fields stay null when unset, float fields default to 0, and
 * the coupon start and end times default to empty strings. Actual price and coupon final price are
 * two names over one field.
 */
package com.cw.shop.bean.serverbean.vo;

import com.cw.common.util.NumUtil;

public class ProductCoupon {
    /**
     * Starts empty rather than null, so string use needs no null check; superRebateStart and
     * superRebateEnd get no such default.
     */
    private String couponEndTime = "";  //优惠券结束时间
    private String couponStartTime = "";//优惠券开始时间
    private String  couponLink;     		  //优惠券链接
    /**
     * Boxed like the other counts: null until set, which is distinct from 0.
     */
    private Integer  couponReceiveNum;        //优惠券已经领取量
    private Integer  couponTotalNum;          //优惠券总量
    private String  couponDesc;               //优惠券信息
    private String  couponInfo;               //优惠券面额信息
    /**
     * Primitive float defaults to 0, so an unset discount reads as NumUtil.get2Float(0).
     */
    private float  discounts;                 //优惠力度
    private float  originalPrice;             //商品原价
    private float  handPrice;                 //手淘价
    private float  couponPrice;               //优惠券面额
    /**
     * Backs both the actual-price and coupon-final-price accessors, so setting through one name
     * changes what the other returns.
     */
    private float couponFinalPrice;           //优惠券使用后的商品金额，也作为商品实际价格
    private Integer monthSales;               //月销量
    private Integer twoHoursSales;            //2小时销量
    private Integer dailySales;               //日销量
    private Integer  commissionType;          // 佣金类型
    private float  commissionRate;          // 佣金比例
    private float  rebateMoney;            //赚钱金额
    private String tpwd;               //淘口令（优惠券）
    /**
     * Accessors are getIsReceive/setIsReceive, so the bean property is named isReceive; it is
     * false until set.
     */
    private boolean isReceive = false;    //是否领取，默认为false

    /**
     * Boxed Float that is read back raw without NumUtil.get2Float, and is null when unset.
     */
    private Float hotPush;                  //热推
    private boolean superRebateMoney;       //超级返利是不是开启
    private String  superRebateStart;       //超级返利开始时间
    private String  superRebateEnd;         //超级返利结束时间

    public boolean getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }

    /**
     * Read path: setCouponPrice(x) stores x, and this returns NumUtil.get2Float(x), never the raw
     * field.
     */
    public float getCouponPrice() {
        return NumUtil.get2Float(couponPrice);
    }

    public void setCouponPrice(float couponPrice) {
        this.couponPrice = couponPrice;
    }

    /**
     * Integer, so this returns null if no type was set.
     */
    public Integer getCommissionType() {
        return commissionType;
    }

    public float getOriginalPrice() {
        return NumUtil.get2Float(originalPrice);
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Returns the same processed value as getCouponFinalPrice.
     */
    public float getActualPrice() {
        return NumUtil.get2Float(couponFinalPrice);
    }

    /**
     * Writes couponFinalPrice; a later setCouponFinalPrice call overwrites it, and the reverse
     * also holds.
     */
    public void setActualPrice(float actualPrice) {
        this.couponFinalPrice = actualPrice;
    }

    public float getRebateMoney() {
        return NumUtil.get2Float(rebateMoney);
    }

    public void setRebateMoney(float rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    public float getHandPrice() {
        return NumUtil.get2Float(handPrice);
    }

    public void setHandPrice(float handPrice) {
        this.handPrice = handPrice;
    }

    public float getCommissionRate() {
        return NumUtil.get2Float(commissionRate);
    }

    public void setCommissionRate(float commissionRate) {
        this.commissionRate = commissionRate;
    }


    public void setCommissionType(Integer commissionType) {
        this.commissionType = commissionType;
    }

    public Integer getCouponReceiveNum() {
        return couponReceiveNum;
    }

    public void setCouponReceiveNum(Integer couponReceiveNum) {
        this.couponReceiveNum = couponReceiveNum;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public Integer getCouponTotalNum() {
        return couponTotalNum;
    }

    public void setCouponTotalNum(Integer couponTotalNum) {
        this.couponTotalNum = couponTotalNum;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Stored as a raw float and passed through NumUtil.get2Float on read, like the prices.
     */
    public float getDiscounts() {
        return NumUtil.get2Float(discounts);
    }

    public void setDiscounts(float discounts) {
        this.discounts = discounts;
    }

    /**
     * Integer sales counts such as this stay null until set; unboxing into an int without a check
     * would throw.
     */
    public Integer getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(Integer monthSales) {
        this.monthSales = monthSales;
    }

    public Integer getTwoHoursSales() {
        return twoHoursSales;
    }

    public void setTwoHoursSales(Integer twoHoursSales) {
        this.twoHoursSales = twoHoursSales;
    }

    public Integer getDailySales() {
        return dailySales;
    }

    public void setDailySales(Integer dailySales) {
        this.dailySales = dailySales;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public Float getHotPush() {
        return hotPush;
    }

    public void setHotPush(Float hotPush) {
        this.hotPush = hotPush;
    }

    public float getCouponFinalPrice() {
        return NumUtil.get2Float(couponFinalPrice);
    }

    public void setCouponFinalPrice(float couponFinalPrice) {
        this.couponFinalPrice = couponFinalPrice;
    }

    /**
     * Primitive boolean, so false until set, and independent of the start and end strings below.
     */
    public boolean isSuperRebateMoney() {
        return superRebateMoney;
    }

    public void setSuperRebateMoney(boolean superRebateMoney) {
        this.superRebateMoney = superRebateMoney;
    }

    /**
     * Null until set; unlike the coupon times, there is no empty-string default.
     */
    public String getSuperRebateStart() {
        return superRebateStart;
    }

    public void setSuperRebateStart(String superRebateStart) {
        this.superRebateStart = superRebateStart;
    }

    public String getSuperRebateEnd() {
        return superRebateEnd;
    }

    public void setSuperRebateEnd(String superRebateEnd) {
        this.superRebateEnd = superRebateEnd;
    }
}
