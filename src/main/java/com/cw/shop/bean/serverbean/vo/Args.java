package com.cw.shop.bean.serverbean.vo;

import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.LoginTypeEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.RuleTypeEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;

/**
 * Request arguments. Every field is boxed and null until set, so unset ones stay out of the JSON.
 */
public class Args {
    private Integer pageNo;  //页码
    private Integer pageSize;  //每页条数
    private String keyword;  //关键字; also carries codes, ids and amounts as text
    private AscDescEnum ascDescEnum;  //排序方向
    private OrderByEnum orderByEnum;  //排序字段
    private ShopTypeEnum shopTypeEnum;  //店铺类型
    private Integer minPrice;  //最低价
    private Integer maxPrice;  //最高价
    private LoginTypeEnum loginTypeEnum;  //登录类型
    private RuleTypeEnum ruleTypeEnum;  //提现规则
    private Integer couponTotalNum;  //优惠券总数 (read in the hot-category answer)

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public AscDescEnum getAscDescEnum() {
        return ascDescEnum;
    }

    public void setAscDescEnum(AscDescEnum ascDescEnum) {
        this.ascDescEnum = ascDescEnum;
    }

    public OrderByEnum getOrderByEnum() {
        return orderByEnum;
    }

    public void setOrderByEnum(OrderByEnum orderByEnum) {
        this.orderByEnum = orderByEnum;
    }

    public ShopTypeEnum getShopTypeEnum() {
        return shopTypeEnum;
    }

    public void setShopTypeEnum(ShopTypeEnum shopTypeEnum) {
        this.shopTypeEnum = shopTypeEnum;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public LoginTypeEnum getLoginTypeEnum() {
        return loginTypeEnum;
    }

    public void setLoginTypeEnum(LoginTypeEnum loginTypeEnum) {
        this.loginTypeEnum = loginTypeEnum;
    }

    public RuleTypeEnum getRuleTypeEnum() {
        return ruleTypeEnum;
    }

    public void setRuleTypeEnum(RuleTypeEnum ruleTypeEnum) {
        this.ruleTypeEnum = ruleTypeEnum;
    }

    public Integer getCouponTotalNum() {
        return couponTotalNum;
    }

    public void setCouponTotalNum(Integer couponTotalNum) {
        this.couponTotalNum = couponTotalNum;
    }
}
