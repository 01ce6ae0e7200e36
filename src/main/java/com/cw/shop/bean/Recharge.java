/*
 * Mutable record of one recharge option: an int sequence id, an int recharge amount and a price
 * kept as a String, with camel-case accessors over underscored fields.
 */
package com.cw.shop.bean;

/**
 * 充值类
 */
public class Recharge {
    private int id;//序号
    private int recharge_money;//充值额度
    private String spend_money;//价格

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setRechargeMoney(int recharge_money) {
        this.recharge_money = recharge_money;
    }

    public int getRechargeMoney() {
        return recharge_money;
    }

    public void setSpendMoney(String spend_money) {
        this.spend_money = spend_money;
    }

    public String getSpendMoney() {
        return spend_money;
    }
}
