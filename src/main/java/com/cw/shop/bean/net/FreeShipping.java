/*
 * Mutable data holder for one free-shipping product entry, as listed by FreeShippingListBean.
 * Prices and coupon amounts are Strings while ids, counts, rates and category codes are ints, so
 * any price arithmetic, or any comparison against an int field, needs parsing first. Each accessor
 * only reads or writes its field, with no checks or conversion.
 */
package com.cw.shop.bean.net;

/**
 * 包邮接口
 */
public class FreeShipping {
    /**
     * Only the values 1 and 2 are described; the field itself accepts any int.
     */
    private int actionType;//最后枚举参数  {1:支付绑定优惠券   2:指定优惠券 如果QgCategory是节点的父节点时store有值}
    /**
     * Text, not a number, so a value such as "19.90" keeps its decimal places, which an int field
     * could not.
     */
    private String actualPrice; //实际优惠价格
    private int cid; //一级分类
    /**
     * Stored as an int, so only whole-number rates fit; a fractional rate cannot be held here.
     */
    private int commissionRate; //全部商品的佣金
    private int commissionType; //1：佣金（自购）  2：大分享
    /**
     * An int threshold, so comparing it with the String couponPrice or originalPrice needs one
     * side converted, e.g. parsing "39.9" before checking it reaches 40.
     */
    private int couponConditions;  //优惠券满减限制金额
    private String couponPrice; //优惠券 金额
    /**
     * With couponTotalNum this gives the coupons still available, e.g. total 1000 and received 240
     * leave 760; nothing here keeps received from exceeding total.
     */
    private int couponReceiveNum; //优惠券已领取数量
    private int couponTotalNum;    //优惠券 总数量
    private int createTime;//数据创建日期
    private String descr;   //描述
    private String discounts;    //	券后价
    private int dtkGoodsId;    //大淘客商品Id
    /**
     * An int, unlike the long goods ids the request classes accept, so ids above 2147483647 cannot
     * be stored here and a narrowing cast would wrap them.
     */
    private int goodsId;    //淘宝商品ID
    private int id;
    private int limitSales;    //限量数
    private String mainPic;    //商品主图
    private int monthSales;    //月销量
    private String originalPrice;    //价格
    private int qgCategoryId;    //通道Id
    private int rebateMoney;
    private int scid;    //第二分类
    private int tbcid;    //淘宝标签ID
    private String title;    //商品标题
    private int todaySales;    //商品已售数量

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

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public void setCouponConditions(int couponConditions) {
        this.couponConditions = couponConditions;
    }

    public int getCouponConditions() {
        return couponConditions;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponReceiveNum(int couponReceiveNum) {
        this.couponReceiveNum = couponReceiveNum;
    }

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

    public void setDtkGoodsId(int dtkGoodsId) {
        this.dtkGoodsId = dtkGoodsId;
    }

    public int getDtkGoodsId() {
        return dtkGoodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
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
}
