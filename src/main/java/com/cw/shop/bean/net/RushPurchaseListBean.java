/*
 * Result wrapper whose field and element type are both named timeQgList, exposed through
 * getQgCategoryList and setQgCategoryList.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;

import java.util.List;

/**
 * 抢购接口
 */
public class RushPurchaseListBean extends BaseResultBean {
    private List<timeQgList> timeQgList;

    public List<timeQgList> getQgCategoryList() {
        return timeQgList;
    }

    public void setQgCategoryList(List<timeQgList> rushList) {
        this.timeQgList = rushList;
    }
}
