/*
 * Same shape as HelperListBean: a list of Helper entries in the UserHelpcenter field, exposed
 * through getHelperList and setHelperList.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.Helper;

import java.util.List;

/**
 * 寻找订单记录列表
 */
public class OrderSeekRecordListBean extends BaseResultBean {
    private List<Helper> UserHelpcenter;

    public List<Helper> getHelperList() {
        return UserHelpcenter;
    }

    public void setHelperList(List<Helper> helperList) {
        UserHelpcenter = helperList;
    }
}
