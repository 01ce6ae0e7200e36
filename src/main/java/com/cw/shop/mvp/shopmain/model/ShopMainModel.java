/*
 * Model for the shop main contract; it declares no state and no methods.
 */
package com.cw.shop.mvp.shopmain.model;

import com.cw.shop.mvp.shopmain.contract.ShopMainContract;

public class ShopMainModel implements ShopMainContract.Model {

}
