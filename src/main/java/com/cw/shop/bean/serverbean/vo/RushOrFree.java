/*
 * Flat record for one listed product, carrying ids, title, prices, sales, category ids and
 * commission data. Unlike ProductCoupon, the original, coupon and actual prices and the discounts
 * are Strings, while commission rate, rebate money and hand price are raw floats. No getter
 * transforms its value. Every field is read and written through a plain getter/setter pair.
 */
package com.cw.shop.bean.serverbean.vo;

public class RushOrFree{
    /**
     * Internal id, kept separate from goodsId and dtkGoodsId; all three are long and read 0 until
     * set.
     */
    private long id;//内部商品id
    private long goodsId;//淘宝商品id
    private String title;//商品标题
    /**
     * Held as text, so any arithmetic on prices needs parsing first; getters return the string
     * unchanged.
     */
    private String originalPrice;//原价
    private String couponPrice;
    private String actualPrice;//商品实际支付金额
    private String discounts;//优惠比例
    private int monthSales;//月销量
    private long dtkGoodsId;//大淘客商品id
    private int qgCategoryId;//限时抢购/9.9新人专区分类id
    private float commissionRate;//佣金比例
    /**
     * Text with no parsing or default; null until set.
     */
    private String couponConditions;
    /**
     * Integer field with int accessors: setCouponTotalNum must run before getCouponTotalNum, which
     * unboxes the field and throws NullPointerException on null.
     */
    private Integer couponTotalNum;//优惠券总量
    /**
     * Same boxing as couponTotalNum: getCouponReceiveNum throws NullPointerException if no receive
     * count was set.
     */
    private Integer couponReceiveNum;//优惠券已领取量
    /**
     * Also an Integer behind int accessors, so getTbcid needs setTbcid to have run first.
     */
    private Integer tbcid;//淘宝分类id
    private int cid;
    private String descr;//商品相关信息
    private int commissionType;//佣金类型
    private int scid;//小类id
    private int actionType;//跳转类型
    private int todaySales;//当日销量
    /**
     * Raw float here, whereas ProductCoupon's rebateMoney getter applies NumUtil.get2Float.
     */
    private float rebateMoney;//赚钱金额
    private int limitSales;
    /**
     * Hand price as a raw float beside the string prices above; combining them needs conversion.
     */
    private float handPrice;//手淘价
    private String mainPic;//商品主图
    /**
     * An int, so it holds whatever whole number is set; no unit is enforced here.
     */
    private int createTime;//创建时间

    public void setRebateMoney(float rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    public float getRebateMoney() {
        return rebateMoney;
    }

    public void setTodaySales(int todaySales) {
        this.todaySales = todaySales;
    }

    public int getTodaySales() {
        return todaySales;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCid() {
        return cid;
    }

    public void setCommissionRate(float commissionRate) {
        this.commissionRate = commissionRate;
    }

    public float getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public void setCouponConditions(String couponConditions) {
        this.couponConditions = couponConditions;
    }

    public String getCouponConditions() {
        return couponConditions;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    /**
     * Takes an int and autoboxes it into the Integer field, so after this call the getter cannot
     * hit null.
     */
    public void setCouponReceiveNum(int couponReceiveNum) {
        this.couponReceiveNum = couponReceiveNum;
    }

    /**
     * Unboxes couponReceiveNum; a never-set field makes this throw.
     */
    public int getCouponReceiveNum() {
        return couponReceiveNum;
    }

    public void setCouponTotalNum(int couponTotalNum) {
        this.couponTotalNum = couponTotalNum;
    }

    public int getCouponTotalNum() {
        return couponTotalNum;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return descr;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDtkGoodsId(long dtkGoodsId) {
        this.dtkGoodsId = dtkGoodsId;
    }

    public long getDtkGoodsId() {
        return dtkGoodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMonthSales(int monthSales) {
        this.monthSales = monthSales;
    }

    public int getMonthSales() {
        return monthSales;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setQgCategoryId(int qgCategoryId) {
        this.qgCategoryId = qgCategoryId;
    }

    public int getQgCategoryId() {
        return qgCategoryId;
    }

    public void setTbcid(int tbcid) {
        this.tbcid = tbcid;
    }

    public int getTbcid() {
        return tbcid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getScid() {
        return scid;
    }

    public void setScid(int scid) {
        this.scid = scid;
    }

    public int getLimitSales() {
        return limitSales;
    }

    public void setLimitSales(int limitSales) {
        this.limitSales = limitSales;
    }

    public float getHandPrice() {
        return handPrice;
    }

    public void setHandPrice(float handPrice) {
        this.handPrice = handPrice;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }
}
