/*
 * An empty model that implements the wallet contract's empty Model interface.
 */
package com.cw.shop.mvp.purse.model;

import com.cw.shop.mvp.purse.contract.PurseContract;

public class PurseModel implements PurseContract.Model {
}
