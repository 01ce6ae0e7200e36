package com.cw.shop.mvp.helper.model;

import com.cw.shop.mvp.helper.contract.HelperContract;

/**
 * Empty. HelperPresenter calls apiStores itself and does not use this class.
 */
public class HelperModel implements HelperContract.Model {
}
