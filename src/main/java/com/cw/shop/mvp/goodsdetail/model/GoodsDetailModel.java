package com.cw.shop.mvp.goodsdetail.model;

import com.cw.shop.mvp.goodsdetail.contract.GoodsDetailContract;

/**
 * Empty implementation that fills the Model slot of the contract.
 */
public class GoodsDetailModel implements GoodsDetailContract.Model {
}
