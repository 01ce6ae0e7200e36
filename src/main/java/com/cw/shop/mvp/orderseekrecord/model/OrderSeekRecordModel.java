/*
 * An empty model that implements the order-record contract's empty Model interface.
 */
package com.cw.shop.mvp.orderseekrecord.model;

import com.cw.shop.mvp.orderseekrecord.contract.OrderSeekRecordContract;

public class OrderSeekRecordModel implements OrderSeekRecordContract.Model {
}
