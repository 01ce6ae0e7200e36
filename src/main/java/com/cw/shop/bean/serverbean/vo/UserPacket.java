package com.cw.shop.bean.serverbean.vo;

/**
 * 红包.
 */
public class UserPacket {
    private String money;  //金额 元, as text
    private String title;  //标题
    private int status;  //1 未使用, else 已使用/已过期
    private String couponStartTime;  //开始时间
    private String couponEndTime;  //结束时间
    private String remark;  //说明

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
