/*
 * Paged list request in which the int type travels as text in the Args keyword, e.g. type 1
 * becomes "1".
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Args;

/**
 * 红包请求
 */
public class RedPacketRequestBean extends BaseRequestBean {
    Args Args = new Args();

    public RedPacketRequestBean(int type, int pageNo, int pageSize) {
        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
        Args.setKeyword(type + "");
    }

}
