package com.cw.shop.mvp.goodslist.model;

import com.cw.shop.mvp.goodslist.contract.GoodsListContract;

/**
 * Empty implementation that fills the Model slot of the contract.
 */
public class GoodsListModel implements GoodsListContract.Model {
}
