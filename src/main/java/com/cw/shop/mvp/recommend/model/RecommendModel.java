/*
 * An empty model that implements the share contract's empty Model interface.
 */
package com.cw.shop.mvp.recommend.model;

import com.cw.shop.mvp.recommend.contract.RecommendContract;

public class RecommendModel implements RecommendContract.Model {
}
