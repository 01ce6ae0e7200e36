/*
 * An empty model that implements the explain contract's empty Model interface.
 */
package com.cw.shop.mvp.recommendexplain.model;

import com.cw.shop.mvp.recommendexplain.contract.RecommendExplainContract;

public class RecommendExplainModel implements RecommendExplainContract.Model {
}
