/*
 * Result wrapper for a list of Helper entries, stored in the UserHelpcenter field and passed
 * through getHelperList and setHelperList unchanged.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.Helper;

import java.util.List;

/**
 * 帮助列表类
 */
public class HelperListBean extends BaseResultBean {
    private List<Helper> UserHelpcenter;

    public List<Helper> getHelperList() {
        return UserHelpcenter;
    }

    public void setHelperList(List<Helper> helper) {
        UserHelpcenter = helper;
    }
}
