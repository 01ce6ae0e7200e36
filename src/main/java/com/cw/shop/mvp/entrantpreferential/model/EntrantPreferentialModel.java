package com.cw.shop.mvp.entrantpreferential.model;

import com.cw.shop.mvp.entrantpreferential.contract.EntrantPreferentialContract;

/**
 * Holds no logic; EntrantPreferentialPresenter sends its requests through apiStores directly.
 */
public class EntrantPreferentialModel implements EntrantPreferentialContract.Model {
}
