package com.cw.shop.mvp.setting.model;

import com.cw.shop.mvp.setting.contract.SettingContract;

/**
 * Declares no methods; SettingPresenter calls apiStores directly.
 */
public class SettingModel implements SettingContract.Model{
}
