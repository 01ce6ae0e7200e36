package com.cw.shop.mvp.feedback.model;

import com.cw.shop.mvp.feedback.contract.FeedbackContract;

/**
 * Holds no logic; FeedbackPresenter sends its requests through apiStores directly.
 */
public class FeedbackModel implements FeedbackContract.Model {
}
