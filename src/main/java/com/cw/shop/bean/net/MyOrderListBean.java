/*
 * Result wrapper for the user's order list; each entry is a mutable OrderBean holding one order's
 * ids, title, picture, status code, money as double and times as text. The list field is named
 * Order while its elements are the nested OrderBean type.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;

import java.util.List;

public class MyOrderListBean extends BaseResultBean {

    private List<OrderBean> Order;

    public List<OrderBean> getOrder() {
        return Order;
    }

    public void setOrder(List<OrderBean> orderBeanList) {
        Order = orderBeanList;
    }

    /**
     * Static nested, so instances need no enclosing MyOrderListBean, unlike Rule.RuleDescribe.
     */
    public static class OrderBean {
        /**
         * Kept as a String like updateTime, so no date parsing happens here and sorting by it
         * compares text.
         */
        private String chargeTime;
        private long goodsId;
        private String mainPic;
        /**
         * Codes are not contiguous: 0 to 5, then 15, 16 and 17, so checks must test exact values
         * rather than ranges.
         */
        private int orderStatus;//订单状态， 0待支付、1已付款待收货、2已成交、3失效、4已完成(已释放)、5待结算、15待处理、16回评、17拒评
        /**
         * A double, so adding amounts can carry binary rounding, e.g. 0.1 + 0.2 yields
         * 0.30000000000000004 rather than 0.3.
         */
        private double rebateMoney;
        private String tbOrderId;
        private String title;
        private double totalMoney;
        private String updateTime;
        private String remark;

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getRebateMoney() {
            return rebateMoney;
        }

        public void setRebateMoney(double rebateMoney) {
            this.rebateMoney = rebateMoney;
        }

        public String getTbOrderId() {
            return tbOrderId;
        }

        public void setTbOrderId(String tbOrderId) {
            this.tbOrderId = tbOrderId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }
    }
}
