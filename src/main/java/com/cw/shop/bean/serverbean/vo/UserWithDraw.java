package com.cw.shop.bean.serverbean.vo;

/**
 * 提现记录; status is the filter in requests.
 */
public class UserWithDraw {
    private Integer status;  //-1 全部(filter only) 1 待审核 3 已到账
    private String money;  //金额 元
    private String createTime;  //申请时间

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
