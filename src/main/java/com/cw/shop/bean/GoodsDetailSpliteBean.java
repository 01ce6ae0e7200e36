/*
 * Immutable pair of an int icon_res_id and a text string, both fixed by the constructor and read
 * through getters.
 */
package com.cw.shop.bean;

public class GoodsDetailSpliteBean {
    private int icon_res_id;
    private String text;

    public GoodsDetailSpliteBean(int icon_res_id, String text) {
        this.icon_res_id = icon_res_id;
        this.text = text;
    }

    public int getIcon_res_id() {
        return icon_res_id;
    }

    public String getText() {
        return text;
    }
}
