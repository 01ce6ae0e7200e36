/*
 * Result wrapper holding the list of FreeShipping entries; the list reference is stored and
 * returned as is, and stays null until set.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;

import java.util.List;

public class FreeShippingListBean extends BaseResultBean {
    private List<FreeShipping> productList;

    public List<FreeShipping> getProductList() {
        return productList;
    }

    public void setProductList(List<FreeShipping> productList) {
        this.productList = productList;
    }
}
