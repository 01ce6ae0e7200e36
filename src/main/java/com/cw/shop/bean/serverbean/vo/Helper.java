package com.cw.shop.bean.serverbean.vo;

/**
 * 帮助中心条目.
 */
public class Helper {
    private String title;  //问题
    private String describe;  //解答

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
