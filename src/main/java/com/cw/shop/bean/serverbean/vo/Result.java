package com.cw.shop.bean.serverbean.vo;

/**
 * 结果码.
 */
public class Result {
    private int code;  //0 成功
    private String desc;  //描述 / 错误信息

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
