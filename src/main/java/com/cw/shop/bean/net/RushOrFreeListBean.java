/*
 * Result wrapper for a list of RushOrFree entries; the setter's rushList parameter is stored in
 * productList, which the getter returns unchanged.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.RushOrFree;

import java.util.List;

/**
 * 抢购或包邮列表
 */
public class RushOrFreeListBean extends BaseResultBean {
    private List<RushOrFree> productList;

    public List<RushOrFree> getProductList() {
        return productList;
    }

    public void setProductList(List<RushOrFree> rushList) {
        this.productList = rushList;
    }
}
