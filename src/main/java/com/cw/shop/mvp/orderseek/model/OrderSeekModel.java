package com.cw.shop.mvp.orderseek.model;

import com.cw.shop.mvp.orderseek.contract.OrderSeekContract;

/**
 * Empty. OrderSeekPresenter calls apiStores itself and does not use this class.
 */
public class OrderSeekModel implements OrderSeekContract.Model {
}
