package com.cw.shop.mvp.myorders.model;

import com.cw.shop.mvp.myorders.contract.MyordersContract;

/**
 * Empty. MyOrdersPresenter calls apiStores itself and does not use this class.
 */
public class MyOrdersModel implements MyordersContract.Model {
}
