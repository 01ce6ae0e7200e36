/*
 * Response payload that adds a UserShare to the Result and UserPacket inherited from
 * BaseResultBean.
 */
package com.cw.common.bean;

public class ShareBean extends BaseResultBean {
    private UserShare UserShare;

    public UserShare getUserShare() {
        return UserShare;
    }

    public void setUserShare(UserShare userShare) {
        UserShare = userShare;
    }
}
