package com.cw.shop.mvp.search.model;

import com.cw.shop.mvp.search.contract.SearchContract;

/**
 * Declares no methods; SearchPresenter calls the API stores directly.
 */
public class SearchModel implements SearchContract.Model{
}
