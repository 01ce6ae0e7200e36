/*
 * Builds a browse-record request whose BrowseRecord carries the current user's id, read from the
 * UserInfoClass singleton at construction. The constructors differ only in what else they fill: os
 * type, int goods id and paging; a long goods id alone; or nothing more.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.BrowseRecord;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

/**
 * 浏览记录请求
 */
public class BrowseRequest extends BaseRequestBean {
    BrowseRecord Browserecord = new BrowseRecord();

    public BrowseRequest(int osType, int goodsId, int pageNo, int pageSize) {
        Browserecord.setOsType(osType);
        Browserecord.setUserId(UserInfoClass.getInstance().getId());
        Browserecord.setGoodsId(goodsId);
        Browserecord.setPageNo(pageNo);
        Browserecord.setPageSize(pageSize);
    }

    public BrowseRequest(long goodsId) {
        Browserecord.setUserId(UserInfoClass.getInstance().getId());
        Browserecord.setGoodsId(goodsId);
    }

    public BrowseRequest() {
        Browserecord.setUserId(UserInfoClass.getInstance().getId());
    }
}
