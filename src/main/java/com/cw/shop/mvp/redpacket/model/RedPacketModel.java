/*
 * An empty model that implements the red-packet contract's empty Model interface.
 */
package com.cw.shop.mvp.redpacket.model;

import com.cw.shop.mvp.redpacket.contract.RedPacketContract;

public class RedPacketModel implements RedPacketContract.Model {
}
