/*
 * Describes one step of an order-finding guide with a title, description text and an int image
 * value. Each setter returns this, so a step can be built in one chain, e.g. new
 * SeekOrderStepBean().setTitle(a).setDescribe(b).setImage(c).
 */
package com.cw.shop.bean;

/**
 * 寻找订单步骤说明
 */
public class SeekOrderStepBean {
    private String title;
    private String describe;
    private int image;

    public SeekOrderStepBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SeekOrderStepBean setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public String getDescribe() {
        return describe;
    }

    public SeekOrderStepBean setImage(int image) {
        this.image = image;
        return this;
    }

    public int getImage() {
        return image;
    }
}
