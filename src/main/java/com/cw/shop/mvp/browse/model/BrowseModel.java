package com.cw.shop.mvp.browse.model;

import com.cw.shop.mvp.browse.contract.BrowseContract;

/**
 * Holds no logic; BrowsePresenter sends its requests through apiStores directly.
 */
public class BrowseModel implements BrowseContract.Model {
}
