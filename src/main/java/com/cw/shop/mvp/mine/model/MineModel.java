package com.cw.shop.mvp.mine.model;

import com.cw.shop.mvp.mine.contract.MineContract;

/**
 * Empty. MinePresenter calls apiStores itself and does not use this class.
 */
public class MineModel implements MineContract.Model {
}
