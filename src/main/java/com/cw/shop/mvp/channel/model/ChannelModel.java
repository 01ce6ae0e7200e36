package com.cw.shop.mvp.channel.model;

import com.cw.shop.mvp.channel.contract.ChannelContract;

/**
 * Holds no logic; ChannelPresenter sends its requests through apiStores directly.
 */
public class ChannelModel implements ChannelContract.Model {
}
