package com.cw.shop.mvp.rushpurchase.model;

import com.cw.shop.mvp.rushpurchase.contract.RushPurchaseContract;

/**
 * Declares no methods; the presenter calls the API store directly.
 */
public class RushPurchaseModel implements RushPurchaseContract.Model {
}
