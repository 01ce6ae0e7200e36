/*
 * Empty implementation of the contract's Model interface, which declares no methods.
 */
package com.cw.shop.mvp.baichuanapi.model;

import com.cw.shop.mvp.baichuanapi.contract.BaiChuanContract;

public class BaiChuanModel implements BaiChuanContract.Model {


}
