/*
 * Request for adding an order: its Order carries only the given tbOrderId, while QgCategory and
 * Product are stored as passed in.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Order;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.QgCategory;

/**
 * 添加订单请求
 */
public class AddOrderRequest extends BaseRequestBean {
    /**
     * Allocated at declaration so the constructor can set tbOrderId on it directly.
     */
    private Order Order = new Order();
    private QgCategory QgCategory;
    private Product Product;

    public AddOrderRequest(String tbOrderId, QgCategory QgCategory, Product Product) {
        Order.setTbOrderId(tbOrderId);
        this.QgCategory = QgCategory;
        this.Product = Product;
    }
}
