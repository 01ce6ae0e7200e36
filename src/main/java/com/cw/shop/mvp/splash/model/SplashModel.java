/*
 * Model for the splash contract; it declares no state and no methods.
 */
package com.cw.shop.mvp.splash.model;

import com.cw.shop.mvp.splash.contract.SplashContract;

public class SplashModel implements SplashContract.Model {

}
