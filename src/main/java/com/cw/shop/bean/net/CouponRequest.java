/*
 * Coupon claim request for one goods id, sent as a UserCoupon stamped with os type 2 and the
 * current user's id at construction.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.UserCoupon;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

/**
 * 领劵请求
 */
public class CouponRequest extends BaseRequestBean {
    private UserCoupon UserCoupon = new UserCoupon();

    public CouponRequest(long goodsId) {
        UserCoupon.setOsType(2);
        UserCoupon.setUserId(UserInfoClass.getInstance().getId());
        UserCoupon.setGoodsId(goodsId);
    }
}
