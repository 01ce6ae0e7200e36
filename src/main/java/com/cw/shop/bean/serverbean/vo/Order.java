package com.cw.shop.bean.serverbean.vo;

/**
 * 订单 in requests; the answer's order rows are MyOrderListBean.OrderBean.
 */
public class Order {
    private String tbOrderId;  //淘宝订单号
    private String chargeTime;  //订单消费时间

    public String getTbOrderId() {
        return tbOrderId;
    }

    public void setTbOrderId(String tbOrderId) {
        this.tbOrderId = tbOrderId;
    }

    public String getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }
}
