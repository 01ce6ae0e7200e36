/*
 * Order request in three forms: paging only, paging with a status filter, or one order identified
 * by tbOrderId and chargeTime with no paging.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Args;
import com.cw.shop.bean.serverbean.vo.Order;

public class MyOrderRequest extends BaseRequestBean {
    private Args Args = new Args();
    private Order Order = new Order();

    /**
     * 订单列表
     *
     * @param pageNo
     * @param pageSize
     */
    public MyOrderRequest(int pageNo, int pageSize) {
        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
    }

    public MyOrderRequest(int pageNo, int pageSize, int orderStatus) {
        // -1 means no status filter and leaves the keyword unset; any other status, e.g. 2, is
        // sent as the text "2".
        if (orderStatus != -1) {
            Args.setKeyword(orderStatus + "");
        }
        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
    }

    /**
     * @param tbOrderId  订单号
     * @param chargeTime 订单消费时间
     */
    public MyOrderRequest(String tbOrderId, String chargeTime) {
        Order.setChargeTime(chargeTime);
        Order.setTbOrderId(tbOrderId);
    }

}
