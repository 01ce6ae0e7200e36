/*
 * Response holding a list of UserWithDraw records; the field stays null until setUserWithDraw
 * runs, so an absent list is null rather than empty.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.UserWithDraw;

import java.util.List;

public class WithDrawRecordBean extends BaseResultBean {
    private List<UserWithDraw> UserWithdraw;

    public void setUserWithDraw(List<UserWithDraw> userWithDraw) {
        UserWithdraw = userWithDraw;
    }

    public List<UserWithDraw> getUserWithDraw(){
        return UserWithdraw;
    }
}
