/*
 * Paged request: the page number and size go into Args, and the status filter goes into a
 * UserWithDraw object, both sent beside the inherited request fields.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Args;
import com.cw.shop.bean.serverbean.vo.UserWithDraw;

public class WithDrawRequestBean extends BaseRequestBean {
    private Args Args = new Args();
    private UserWithDraw UserWithdraw = new UserWithDraw();
    public WithDrawRequestBean(int status,int pageNo,int pageSize){
        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
        UserWithdraw.setStatus(status);
    }
}
