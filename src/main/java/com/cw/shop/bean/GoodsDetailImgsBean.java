/*
 * Wraps one image string, fixed at construction and exposed read-only.
 */
package com.cw.shop.bean;

public class GoodsDetailImgsBean {
    private String imgs;

    public GoodsDetailImgsBean(String imgs) {
        this.imgs = imgs;
    }

    public String getImgs() {
        return imgs;
    }
}
