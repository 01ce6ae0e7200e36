/*
 * Base for response payloads, holding a Result and a UserPacket behind plain getters and setters.
 * Subclasses such as ShareBean extend it with further fields.
 */
package com.cw.common.bean;

import com.cw.shop.bean.serverbean.vo.Result;
import com.cw.shop.bean.serverbean.vo.UserPacket;

public class BaseResultBean {
    private Result Result;

    private UserPacket UserPacket;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public UserPacket getUserPacket() {
        return UserPacket;
    }

    public void setUserPacket(UserPacket userPacket) {
        UserPacket = userPacket;
    }
}
