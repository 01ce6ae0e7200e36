package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.UserPacket;

import java.util.List;

/**
 * 红包列表. The key is not "UserPacket": that one is the single popup packet of BaseResultBean.
 */
public class RedPacketListBean extends BaseResultBean {
    private List<UserPacket> userPacketList;

    public List<UserPacket> getUserPacketList() {
        return userPacketList;
    }

    public void setUserPacketList(List<UserPacket> userPacketList) {
        this.userPacketList = userPacketList;
    }
}
