/*
 * Empty implementation of the turntable contract's Model, with no state.
 */
package com.cw.common.mvp.turntable.model;

import com.cw.common.mvp.turntable.contract.TurnTableContract;

public class TurnTableModel implements TurnTableContract.Model {

    public TurnTableModel() {

    }
}
