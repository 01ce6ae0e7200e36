package com.cw.shop.mvp.main.model;

import com.cw.shop.mvp.main.contract.MainContract;

/**
 * Empty. MainPresenter calls apiStores itself and does not use this class.
 */
public class MainModel implements MainContract.Model {
}
