/*
 * Model for the withdrawal contract; its only member is an empty constructor.
 */
package com.cw.shop.mvp.withdraw.model;

import com.cw.shop.mvp.withdraw.contract.WithDrawContract;

public class WithDrawModel implements WithDrawContract.Model {


    public WithDrawModel(){

    }
}
