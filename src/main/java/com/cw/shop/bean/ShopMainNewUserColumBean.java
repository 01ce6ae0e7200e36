package com.cw.shop.bean;

/**
 * A column of the home page's new-user row.
 */
public class ShopMainNewUserColumBean {
    private String title;
    private String describe;

    public ShopMainNewUserColumBean(String title, String describe) {
        this.title = title;
        this.describe = describe;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
