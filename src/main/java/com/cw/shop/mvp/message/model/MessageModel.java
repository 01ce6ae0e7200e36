package com.cw.shop.mvp.message.model;

import com.cw.shop.mvp.message.contract.MessageContract;

/**
 * Empty. MessagePresenter calls apiStores itself and does not use this class.
 */
public class MessageModel implements MessageContract.Model {
}
