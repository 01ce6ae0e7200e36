/*
 * Empty implementation of the lucky roll contract's Model, with no state.
 */
package com.cw.common.mvp.luckyroll.model;

import com.cw.common.mvp.luckyroll.contract.LuckyRollContract;

public class LuckyRollModel implements LuckyRollContract.Model {

    public LuckyRollModel() {

    }
}
